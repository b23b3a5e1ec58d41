/*
 * Pattern-based engine whose item regex text is built once, at class load, by XORing a stored
 * literal with a repeating five-key cycle. Each getItemPattern call compiles that text
 * case-insensitively in DOTALL mode. Type, strategy and query string go straight to the base
 * class.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

import java.util.regex.Pattern;

public class DotAllPatternSearchEngine extends PatternSearchEngineA {

	private static final String lookupPattern;

	static {
		// XOR-decodes the stored literal
		char[] chars = "".toCharArray();
		// Key choice cycles every five characters; index 9 gives 9 % 5 = 4, so the default key 88
		// applies.
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
				case 0:
					key = 61;
					break;
				case 1:
					key = 62;
					break;
				case 2:
					key = 75;
					break;
				case 3:
					key = 57;
					break;
				default:
					key = 88;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		lookupPattern = new String(chars).intern();
	}

	DotAllPatternSearchEngine(SearchEngineType type, ISearchEngineHumanEmulationStrategy emulationStrategy, String queryString) {
		super(type, emulationStrategy, queryString);
	}

	@Override
	protected Pattern getItemPattern() {
		// A fresh Pattern is compiled on each call; DOTALL lets the dot also match line
		// terminators, so one matched item may span several lines of the page.
		return Pattern.compile(lookupPattern, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	}
}

/*
 * Builds a back-link search engine on PatternSearchEngine whose regular expressions are stored
 * masked and unmasked once at class load. The static strings array is filled first, and then the
 * static block compiles the link and back-link patterns; each text passes through prepare and then
 * decode. The primary and secondary hooks compile a fresh case-insensitive, dot-matches-newline
 * Pattern on every call, while the two static accessors return the shared precompiled ones. Each
 * parser factory hands this engine to a new parser.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.BackLinkSearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

import java.util.regex.Pattern;

public class BackLinkSearchEngineImpl2 extends PatternSearchEngine implements BackLinkSearchEngine {
	private static final Pattern linkPattern;
	private static final Pattern backLinkPattern;

	private static final String[] strings = {
		decode(prepare("")),
		decode(prepare(""))
	};

	static {
		linkPattern = Pattern.compile(decode(prepare("")));
		backLinkPattern = Pattern.compile(decode(prepare("")));
	}

	public BackLinkSearchEngineImpl2(SearchEngineHumanEmulationStrategy searchEngineHumanEmulation) {
		super(SearchEngineListImpl.BACK_LINK_ENGINE_TYPE, searchEngineHumanEmulation);
	}

	public SearchEngine.SearchEngineParser getQueryParser() {
		return new BackLinkQueryParser(this);
	}

	public SearchEngine.SearchEngineParser getBackLinksParser() {
		return new BackLinksParser(this);
	}

	@Override
	protected Pattern getPrimaryPattern() {
		// Index 1 feeds the primary pattern and index 0 the secondary, the reverse of array order.
		return Pattern.compile(strings[1], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	}

	@Override
	protected Pattern getSecondaryPattern() {
		return Pattern.compile(strings[0], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	}

	static Pattern linkPattern() {
		return linkPattern;
	}

	static Pattern getBackLinkPattern() {
		return backLinkPattern;
	}

	// pre-masks the character of a one-character string; an empty string keeps this loop spinning
	private static char[] prepare(String s) {
		char[] chars = s.toCharArray();
		while (chars.length < 2) {
			if (chars.length != 0) {
				chars[0] ^= 0x41;
				break;
			}
		}
		return chars;
	}

	// XORs every character with a repeating five-value key
	private static String decode(char[] chars) {
		int i = 0;
		do {
			int key;
			// The key repeats every five characters, so the character at index 7 takes 7 % 5 = 2
			// and is XORed with 125; XOR undoes itself, so the same pass both masks and unmasks.
			switch (i % 5) {
				case 0:
					key = 28;
					break;
				case 1:
					key = 58;
					break;
				case 2:
					key = 125;
					break;
				case 3:
					key = 38;
					break;
				default:
					key = 65;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}
}

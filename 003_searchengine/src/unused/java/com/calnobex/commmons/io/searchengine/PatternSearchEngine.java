/*
 * A SearchEngineBase whose results are matched with one regular expression shared by every
 * instance and every engine type. The four-argument constructor passes name and search URL
 * straight through, and the two-argument one delegates to it. The expression is compiled once at
 * class load, so a malformed one fails class initialisation rather than a search.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public class PatternSearchEngine extends SearchEngineBase {
	protected PatternSearchEngine(SearchEngineType searchEngineType, String engineName, String searchUrl,
			SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
		super(searchEngineType, engineName, searchUrl, searchEngineHumanEmulationStrategy);
	}

	// the subclasses' engine name and address are not in the code: blank, as the hidden strings are
	protected PatternSearchEngine(SearchEngineType searchEngineType, SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
		this(searchEngineType, "", "", searchEngineHumanEmulationStrategy);
	}

	/**
	 * Returns the same compiled Pattern for every instance; Pattern is immutable, so sharing it
	 * across threads needs no locking.
	 */
	@Override
	protected Pattern getPattern() {
		return pattern;
	}

	private static final Pattern pattern;

	// XOR-decodes the expression with a five-character rotating key before compiling it
	static {
		final char[] chary = "".toCharArray();
		final int ub = chary.length;
		for (int i = 0; i < ub; i++) {
			switch (i % 5) {
			case 0:
				chary[i] = (char) (chary[i] ^ '3');
				break;

			case 1:
				chary[i] = (char) (chary[i] ^ '?');
				break;

			case 2:
				chary[i] = (char) (chary[i] ^ '3');
				break;

			case 3:
				chary[i] = (char) (chary[i] ^ '\u001a');
				break;

			default:
				chary[i] = (char) (chary[i] ^ '~');
				break;
			}
		}
		pattern = Pattern.compile(new String(chary).intern());
	}
}

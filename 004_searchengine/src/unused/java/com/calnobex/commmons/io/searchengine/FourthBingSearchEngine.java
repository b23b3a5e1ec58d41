/*
 * Creates a Bing-based engine for the fourth engine type, passing the shared type constant, a name
 * and the caller's human-emulation strategy to the base class. Note that the name comes before the
 * strategy in this superclass call.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class FourthBingSearchEngine extends BingSearchEngineBase {
	/**
	 * Computed once when the class loads and interned, so all instances share one name string.
	 */
	private static final String engineName = decode("".toCharArray());

	// XOR-decodes an obfuscated string constant
	private static String decode(char[] chars) {
		for (int i = 0; i < chars.length; i++) {
			int key;
			// Each position is XORed with one of five keys chosen by index modulo 5; these keys
			// differ from the ones in the sibling engine classes.
			switch (i % 5) {
			case 0:
				key = 32;
				break;
			case 1:
				key = 99;
				break;
			case 2:
				key = 50;
				break;
			case 3:
				key = 104;
				break;
			default:
				key = 60;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	public FourthBingSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(SearchEngineListImpl.fourthEngineType, engineName, humanEmulationStrategy);
	}
}

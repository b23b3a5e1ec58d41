/*
 * Bing engine variant for BING_MSN_C_TYPE whose name is produced once at class load by decode and
 * passed with the strategy to BingSearchEngineBase.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class BingMsnSearchEngineC extends BingSearchEngineBase {
	private static final String engineName = decode("".toCharArray());

	// XOR-decodes an obfuscated string constant
	private static String decode(char[] chars) {
		// Each char is XORed in place with a key cycling 27, 85, 10, 74, 27 by position, and the
		// resulting string is interned.
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 27;
				break;
			case 1:
				key = 85;
				break;
			case 2:
				key = 10;
				break;
			case 3:
				key = 74;
				break;
			default:
				key = 27;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	public BingMsnSearchEngineC(SearchEngineHumanEmulationStrategy emulationStrategy) {
		super(SearchEngineListImpl.BING_MSN_C_TYPE, engineName, emulationStrategy);
	}
}

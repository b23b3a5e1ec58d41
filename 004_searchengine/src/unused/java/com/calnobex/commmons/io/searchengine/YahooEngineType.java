/*
 * Yahoo engine type that returns a YahooSearchEngine for the emulation strategy and a
 * YahooApiSearchEngine for an API key. The API engine receives apiBaseUrl, which is decoded once
 * at class load by the local XOR routine; the list argument is unused.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooEngineType extends SearchEngineList.YahooSearchEngineType {
	YahooEngineType(String name) {
		super(name);
	}

	protected SearchEngine createYahooSearchEngine(SearchEngineList list,
			SearchEngineHumanEmulationStrategy strategy) {
		return new YahooSearchEngine(strategy);
	}

	protected SearchEngine createYahooAPISearchEngine(SearchEngineList list,
			String apiKey) {
		// Passes this type, the key, the decoded base URL and two constant strings to the API
		// engine.
		return new YahooApiSearchEngine(this, apiKey, apiBaseUrl, "",
				"");
	}

	// Reverses the XOR obfuscation of the string constant
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		// Keys cycle 44, 21, 79, 80, 63 by index modulo 5, so index 7 uses 79. Applying the
		// routine twice restores the input.
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 44;
				break;
			case 1:
				key = 21;
				break;
			case 2:
				key = 79;
				break;
			case 3:
				key = 80;
				break;
			default:
				key = 63;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Static methods can be called during field initialization, so this value is set at class
	 * load, before any instance exists.
	 */
	private static final String apiBaseUrl = decode("");
}

/*
 * Unmasks three constant strings at class load and passes them to SearchEngineBase along with the
 * default engine type and the human-emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class DefaultSearchEngine extends SearchEngineBase {

	private static final String[] strings;

	// each string is XORed with a repeating five-value key
	static {
		String[] encoded = {"", "", ""};
		String[] decoded = new String[encoded.length];
		for (int n = 0; n < encoded.length; n++) {
			char[] chars = encoded[n].toCharArray();
			int i = 0;
			do {
				int key;
				// This is the same rotating XOR as the other engines but with its own five keys,
				// so index 6 takes 6 % 5 = 1 and key 100.
				switch (i % 5) {
					case 0:
						key = 34;
						break;
					case 1:
						key = 100;
						break;
					case 2:
						key = 53;
						break;
					case 3:
						key = 29;
						break;
					default:
						key = 43;
						break;
				}
				chars[i] = (char) (chars[i] ^ key);
				i++;
			} while (i < chars.length);
			decoded[n] = new String(chars).intern();
		}
		strings = decoded;
	}

	public DefaultSearchEngine(SearchEngineHumanEmulationStrategy searchEngineHumanEmulation) {
		// The strings go to the superclass in the order 0, 2, 1, not in array order.
		super(SearchEngineListImpl.DEFAULT_ENGINE_TYPE, strings[0], strings[2], strings[1], searchEngineHumanEmulation);
	}
}

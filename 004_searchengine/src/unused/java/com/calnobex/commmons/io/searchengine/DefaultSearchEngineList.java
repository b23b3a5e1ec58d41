/*
 * Engine registered under SearchEngineListImpl.defaultEngineType, using a name computed by decode
 * and the caller's human emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class DefaultSearchEngineList extends AbstractSearchEngine {
	/**
	 * Computed once during static initialization, so it is ready before any constructor runs.
	 */
	private static final String engineName = decode("".toCharArray());
	
	// XOR-decodes an obfuscated string constant
	private static String decode(char[] chars) {
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key repeats every five characters, chosen by index modulo 5.
			switch (i % 5) {
			case 0:
				key = 42;
				break;
			case 1:
				key = 113;
				break;
			case 2:
				key = 63;
				break;
			case 3:
				key = 39;
				break;
			default:
				key = 94;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// The passed array is rewritten in place, so each call needs its own array, as toCharArray
		// supplies.
		return new String(chars).intern();
	}
	
    public DefaultSearchEngineList(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        super(SearchEngineListImpl.defaultEngineType, engineName, humanEmulationStrategy);
    }
}

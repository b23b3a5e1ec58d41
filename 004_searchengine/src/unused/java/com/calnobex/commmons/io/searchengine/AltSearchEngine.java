/*
 * Builds the engine of the alternate list type by passing the shared type constant, the caller's
 * human-emulation strategy and a name to the superclass; the name is computed once at class load
 * by a position-keyed XOR pass.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class AltSearchEngine extends SearchEngineListAlt {
	/**
	 * Set during static initialization, before any constructor runs, so every instance passes the
	 * same interned string to the superclass.
	 */
	private static final String engineName = decode("".toCharArray());

	// XOR-decodes an obfuscated string constant
	private static String decode(char[] chars) {
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key cycles through five values by index modulo 5, so index 5 reuses the index 0
			// key. The input array is changed in place before the String is built.
			switch (i % 5) {
			case 0:
				key = 79;
				break;
			case 1:
				key = 106;
				break;
			case 2:
				key = 47;
				break;
			case 3:
				key = 15;
				break;
			default:
				key = 27;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	public AltSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(SearchEngineListImpl.altEngineType, humanEmulationStrategy, engineName);
	}
}

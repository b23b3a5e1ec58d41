/*
 * A Google-based engine whose name is decoded once at class load. That name, the default engine
 * type from SearchEngineListImpl and the caller's emulation strategy are passed to
 * GoogleBaseSearchEngine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class DefaultGoogleSearchEngine extends GoogleBaseSearchEngine{
	
	private static final String engineName;
	
	static{
		// The engine name is stored XOR-encoded.
		engineName = decode("");
	}

	public DefaultGoogleSearchEngine(SearchEngineHumanEmulationStrategy emulationStrategy) {
		super(SearchEngineListImpl.DEFAULT_ENGINE_TYPE, engineName, emulationStrategy);
	}
	
	/**
	 * XORs each character with a key picked by position mod 5 (95, 95, 45, 50, 65), so index 7
	 * uses 45 and index 9 uses 65; the result is interned.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 95;
					break;
				case 1:
					key = 95;
					break;
				case 2:
					key = 45;
					break;
				case 3:
					key = 50;
					break;
				default:
					key = 65;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}

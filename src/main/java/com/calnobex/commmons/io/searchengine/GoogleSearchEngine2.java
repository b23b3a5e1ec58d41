/*
 * Provides a Google-based engine bound to SearchEngineListImpl.GOOGLE_2_TYPE; it passes the base
 * class a name that the static initializer builds once at class load.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class GoogleSearchEngine2 extends GoogleBaseSearchEngine {
	private static final String engineName;

	public GoogleSearchEngine2(SearchEngineHumanEmulationStrategy strategy) {
		// engineName is always set here, because static initialization completes before any
		// instance is constructed.
		super(SearchEngineListImpl.GOOGLE_2_TYPE, engineName, strategy);
	}

	// the literal is stored XOR-masked with a rotating five-value key
	static {
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// This is the same five-step cycle as the pattern keys, but with different values:
			// character 3 uses 76, and character 5 wraps back to 65.
			switch (i % 5) {
			case 0:
				key = 65;
				break;
			case 1:
				key = 64;
				break;
			case 2:
				key = 108;
				break;
			case 3:
				key = 76;
				break;
			default:
				key = 6;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning means every engine instance shares one canonical String for the name.
		engineName = new String(chars).intern();
	}
}

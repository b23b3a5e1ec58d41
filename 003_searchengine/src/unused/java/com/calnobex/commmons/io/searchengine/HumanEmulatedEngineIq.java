/*
 * Engine on GoogleSearchEngineBase whose single engine string is computed once, at class load, by
 * a private per-character XOR routine. The constructor passes that string to the base constructor
 * with HUMAN_EMULATED_ENGINE_TYPE and the caller's strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class HumanEmulatedEngineIq extends GoogleSearchEngineBase {
	private static final String ENGINE_STRING;

    // XORs each character with a key that cycles over five values
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key depends on position modulo five, so index 0 uses 1, index 4 uses 111 and
            // index 5 wraps back to 1.
            switch (index % 5) {
                case 0:
                    key = 1;
                    break;
                case 1:
                    key = 43;
                    break;
                case 2:
                    key = 7;
                    break;
                case 3:
                    key = 27;
                    break;
                default:
                    key = 111;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning lets equal results share one String object.
        return new String(chars).intern();
    }

    static {
        ENGINE_STRING = decode("");
    }

    public HumanEmulatedEngineIq(SearchEngineHumanEmulationStrategy strategy) {
        // The static initializer has already filled ENGINE_STRING before any constructor can run.
        super(SearchEngineListImpl.HUMAN_EMULATED_ENGINE_TYPE, ENGINE_STRING, strategy);
    }
}

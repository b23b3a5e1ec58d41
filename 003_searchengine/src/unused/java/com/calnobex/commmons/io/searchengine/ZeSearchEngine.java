/*
 * Engine on SearchEngineBase whose three configuration strings are produced once, at class load,
 * by a private per-character XOR routine and stored in ENGINE_STRINGS. The constructor passes them
 * to the base in the order 1, 0, 2, after ZE_ENGINE_TYPE and before the caller's strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class ZeSearchEngine extends SearchEngineBase {
    private static final String[] ENGINE_STRINGS;

    // XORs each character with a key that cycles over five values
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key is chosen by position modulo five: indexes 0 and 5 get 125, index 2 gets 29
            // and index 4 gets 1.
            switch (index % 5) {
                case 0:
                    key = 125;
                    break;
                case 1:
                    key = 19;
                    break;
                case 2:
                    key = 29;
                    break;
                case 3:
                    key = 14;
                    break;
                default:
                    key = 1;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning lets equal decoded strings share one instance.
        return new String(chars).intern();
    }

    public ZeSearchEngine(SearchEngineHumanEmulationStrategy strategy) {
        // The static block below runs at class initialization, before any instance exists, so
        // ENGINE_STRINGS is already filled here.
        super(SearchEngineListImpl.ZE_ENGINE_TYPE, ENGINE_STRINGS[1], ENGINE_STRINGS[0], ENGINE_STRINGS[2], strategy);
    }

    static {
        String[] strings = new String[3];
        strings[0] = decode("");
        strings[1] = decode("");
        strings[2] = decode("");
        ENGINE_STRINGS = strings;
    }
}

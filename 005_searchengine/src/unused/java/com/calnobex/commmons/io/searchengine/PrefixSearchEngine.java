/*
 * Creates a ParameterizedSearchEngine of the prefix engine type, supplying a string fixed at class
 * load as the second constructor argument and an empty string as the third.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class PrefixSearchEngine extends ParameterizedSearchEngine {

    /**
     * Set once in the static initializer and interned, so every instance passes the identical
     * String.
     */
    private static final String decodedPath;

    static {
        // decoded by XOR with a repeating five-value key
        char[] CHARS = "".toCharArray();
        int keyIndex = 0;
        do {
            int k;
            // The key follows the character position modulo 5; for example, position 6 gives 6 % 5
            // = 1, the key 108.
            switch (keyIndex % 5) {
                case 0:  k = 3; break;
                case 1:  k = 108; break;
                case 2:  k = 46; break;
                case 3:  k = 81; break;
                default:  k = 3; break;
            }
            CHARS[keyIndex] = (char) (CHARS[keyIndex] ^ k);
            keyIndex++;
        } while (keyIndex < CHARS.length);
        decodedPath = new String(CHARS).intern();
    }

    public PrefixSearchEngine(SearchEngineHumanEmulationStrategy strategy) {

        super(SearchEngineListImpl.prefixEngineType, decodedPath, "", strategy);
    }
}

/*
 * Creates a ParameterizedSearchEngine of the trailing engine type, supplying an empty string as
 * the second constructor argument and a string fixed at class load as the third.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class TrailingSearchEngine extends ParameterizedSearchEngine {

    /**
     * Set once in the static initializer and interned, so every instance passes the identical
     * String.
     */
    private static final String decodedTail;

    static {
        // decoded by XOR with a repeating five-value key
        char[] CHARS = "".toCharArray();
        int keyIndex = 0;
        do {
            int k;
            // The key follows the character position modulo 5; for example, position 9 gives 9 % 5
            // = 4, the key 71.
            switch (keyIndex % 5) {
                case 0:  k = 102; break;
                case 1:  k = 35; break;
                case 2:  k = 48; break;
                case 3:  k = 61; break;
                default:  k = 71; break;
            }
            CHARS[keyIndex] = (char) (CHARS[keyIndex] ^ k);
            keyIndex++;
        } while (keyIndex < CHARS.length);
        decodedTail = new String(CHARS).intern();
    }

    public TrailingSearchEngine(SearchEngineHumanEmulationStrategy strategy) {

        super(SearchEngineListImpl.trailingEngineType, "", decodedTail, strategy);
    }
}

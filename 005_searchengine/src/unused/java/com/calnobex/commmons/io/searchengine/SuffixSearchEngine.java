/*
 * Creates a ParameterizedSearchEngine of the suffix engine type, supplying an empty string as the
 * second constructor argument and a string fixed at class load as the third.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class SuffixSearchEngine extends ParameterizedSearchEngine {

    /**
     * Set once in the static initializer and interned, so every instance passes the identical
     * String.
     */
    private static final String decodedSuffix;

    static {
        // decoded by XOR with a repeating five-value key
        char[] CHARS = "".toCharArray();
        int keyIndex = 0;
        do {
            int k;
            // The key follows the character position modulo 5; for example, position 8 gives 8 % 5
            // = 3, the key 29.
            switch (keyIndex % 5) {
                case 0:  k = 58; break;
                case 1:  k = 73; break;
                case 2:  k = 68; break;
                case 3:  k = 29; break;
                default:  k = 124; break;
            }
            CHARS[keyIndex] = (char) (CHARS[keyIndex] ^ k);
            keyIndex++;
        } while (keyIndex < CHARS.length);
        decodedSuffix = new String(CHARS).intern();
    }

    public SuffixSearchEngine(SearchEngineHumanEmulationStrategy strategy) {

        super(SearchEngineListImpl.suffixEngineType, "", decodedSuffix, strategy);
    }
}

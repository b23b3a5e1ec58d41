/*
 * Creates a BaseSearchEngine of the listed engine type, giving it a name that is computed once at
 * class load and shared by every instance.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class ListedSearchEngine extends BaseSearchEngine {

    /**
     * Assigned only in the static initializer and interned, so all instances receive the same
     * String object.
     */
    private static final String decodedName;

    static {
        // decoded by XOR with a repeating five-value key
        char[] CHARS = "".toCharArray();
        int keyIndex = 0;
        do {
            int k;
            // The key depends on the character position; for example, position 7 uses 7 % 5 = 2,
            // the key 94.
            switch (keyIndex % 5) {
                case 0:  k = 98; break;
                case 1:  k = 60; break;
                case 2:  k = 94; break;
                case 3:  k = 73; break;
                default:  k = 11; break;
            }
            CHARS[keyIndex] = (char) (CHARS[keyIndex] ^ k);
            keyIndex++;
        } while (keyIndex < CHARS.length);
        decodedName = new String(CHARS).intern();
    }

    public ListedSearchEngine(SearchEngineHumanEmulationStrategy strategy) {

        super(SearchEngineListImpl.listedEngineType, decodedName, strategy);
    }
}

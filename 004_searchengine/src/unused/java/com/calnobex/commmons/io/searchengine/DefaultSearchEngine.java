/*
 * Defines a concrete search engine bound to SearchEngineListImpl.DEFAULT_TYPE, whose name is
 * decoded from an embedded constant when the class loads. Callers supply only the human emulation
 * strategy, and the class fixes everything else.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class DefaultSearchEngine extends AbstractSearchEngine {
    /**
     * Decoded once during static initialisation and shared by every instance.
     */
    private static final String engineName = decrypt("".toCharArray());

    public DefaultSearchEngine(SearchEngineHumanEmulationStrategy strategy) {
        super(SearchEngineListImpl.DEFAULT_TYPE, engineName, strategy);
    }

    // XOR-decodes an embedded constant with a repeating five-value key
    private static String decrypt(char[] chars) {
        int i = 0;
        do {
            int key;
            // Same rotation as the other decoders but with its own five keys, so index 6 takes
            // case 1.
            switch (i % 5) {
                case 0:
                    key = 117;
                    break;
                case 1:
                    key = 125;
                    break;
                case 2:
                    key = 120;
                    break;
                case 3:
                    key = 83;
                    break;
                default:
                    key = 19;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}

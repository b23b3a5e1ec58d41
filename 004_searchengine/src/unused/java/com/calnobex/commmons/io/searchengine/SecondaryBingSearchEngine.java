/*
 * Defines a Bing engine bound to SearchEngineListImpl.SECONDARY_BING. It passes that type, a name
 * decoded at class load and the caller's strategy to BingSearchEngineBase, whose constructor reads
 * the URL and language id from the type. This class therefore fixes only the type and the name.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class SecondaryBingSearchEngine extends BingSearchEngineBase {
    /**
     * Static, so the decode runs once per class load rather than once per instance.
     */
    private static final String engineName = decrypt("".toCharArray());

    public SecondaryBingSearchEngine(SearchEngineHumanEmulationStrategy strategy) {
        super(SearchEngineListImpl.SECONDARY_BING, engineName, strategy);
    }

    // XOR-decodes an embedded constant with a repeating five-value key
    private static String decrypt(char[] chars) {
        int i = 0;
        do {
            int key;
            // The key for index i is chosen by i % 5, so index 9 falls to the default branch.
            switch (i % 5) {
                case 0:
                    key = 27;
                    break;
                case 1:
                    key = 114;
                    break;
                case 2:
                    key = 22;
                    break;
                case 3:
                    key = 59;
                    break;
                default:
                    key = 57;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}

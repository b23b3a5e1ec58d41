/*
 * Defines a Bing engine bound to SearchEngineListImpl.TERTIARY_BING. It passes that type, a name
 * decoded at class load and the caller's strategy to BingSearchEngineBase, whose constructor reads
 * the URL and language id from the type. This class therefore fixes only the type and the name.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class TertiaryBingSearchEngine extends BingSearchEngineBase {
    /**
     * Static, so the decode runs once per class load rather than once per instance.
     */
    private static final String engineName = decrypt("".toCharArray());

    public TertiaryBingSearchEngine(SearchEngineHumanEmulationStrategy strategy) {
        super(SearchEngineListImpl.TERTIARY_BING, engineName, strategy);
    }

    // XOR-decodes an embedded constant with a repeating five-value key
    private static String decrypt(char[] chars) {
        int i = 0;
        do {
            int key;
            // The key for index i is chosen by i % 5, so index 8 uses case 3.
            switch (i % 5) {
                case 0:
                    key = 5;
                    break;
                case 1:
                    key = 16;
                    break;
                case 2:
                    key = 63;
                    break;
                case 3:
                    key = 68;
                    break;
                default:
                    key = 26;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}

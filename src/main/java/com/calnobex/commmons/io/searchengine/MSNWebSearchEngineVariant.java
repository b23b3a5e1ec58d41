/*
 * Configures the parent engine for a second engine type. It passes three label strings, restored
 * once in the static block, as the prefix, query pattern and back-link pattern to the
 * five-argument parent constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class MSNWebSearchEngineVariant extends MSNWebSearchEngine {
    private static final String[] labels;

    static {
        // Each entry is decoded on its own, and the key position restarts at index 0 for every
        // entry.
        String[] encoded = {"", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int i = 0;
            // Applies the five-value XOR key to every character.
            if (chars.length > 0) do {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 5;
                        break;
                    case 1:
                        key = 3;
                        break;
                    case 2:
                        key = 120;
                        break;
                    case 3:
                        key = 71;
                        break;
                    default:
                        key = 83;
                        break;
                }
                chars[i] ^= key;
                i++;
            } while (i < chars.length);
            decoded[index] = new String(chars).intern();
        }
        // Published only after every entry is decoded, and class initialization finishes before
        // any constructor runs, so the constructor sees a complete array.
        labels = decoded;
    }

    public MSNWebSearchEngineVariant(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
        // Argument order matters here: labels[1] becomes the prefix, labels[0] the query pattern
        // and labels[2] the back-link pattern.
        super(SearchEngineListImpl.MSN_VARIANT, labels[1], labels[0], labels[2], searchEngineHumanEmulationStrategy);
    }
}

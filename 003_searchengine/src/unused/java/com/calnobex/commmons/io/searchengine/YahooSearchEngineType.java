/*
 * Supplies the base Yahoo engine. The scraping factory builds a YahooSearchEngine from the
 * emulation strategy. The API factory builds a YahooApiSearchEngine that also receives a string
 * produced once when the class loads, ahead of two empty string arguments.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineType extends SearchEngineList.YahooSearchEngineType {
    YahooSearchEngineType(String id) {
        super(id);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList engines, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        return new YahooSearchEngine(humanEmulationStrategy);
    }

    /**
     * By the time any instance method runs, class initialization has finished, so apiKeyLookup is
     * always set when it is read here.
     */
    protected SearchEngine createYahooAPISearchEngine(SearchEngineList engines, String apiKey) {
        return new YahooApiSearchEngine(this, apiKey, apiKeyLookup, "", "");
    }

    private static final String apiKeyLookup;

    static
    {
        // XOR-decode the literal with a key that repeats every five characters
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int position = index % 5;
            // The position cycles through 0 to 4, so characters 0, 5, 10 and so on are combined
            // with the same key.
            int key = position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? 8 : 61) : 81) : 43) : 81;
            chars[index] = (char)(chars[index] ^ key);
            ++index;
        } while (index < chars.length);
        // The result is interned, so an equal string elsewhere resolves to this same object.
        apiKeyLookup = new String(chars).intern();
    }
}

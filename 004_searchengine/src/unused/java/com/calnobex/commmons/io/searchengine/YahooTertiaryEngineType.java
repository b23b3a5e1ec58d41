/*
 * Yahoo engine type variant with two factories. One builds a YahooTertiarySearchEngine from the
 * strategy, and the other builds a YahooApiSearchEngine from this type and the API key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooTertiaryEngineType extends SearchEngineList.YahooSearchEngineType {
    YahooTertiaryEngineType(String name) {
        super(name);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
        return new YahooTertiarySearchEngine(strategy);
    }

    protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey) {
        // Calls the five-argument YahooApiSearchEngine constructor, unlike the four-argument calls
        // in the primary and secondary types.
        return new YahooApiSearchEngine(this, apiKey, "", "", "");
    }
}

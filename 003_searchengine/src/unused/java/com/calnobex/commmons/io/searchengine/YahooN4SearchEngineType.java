/*
 * Supplies a Yahoo engine variant. The scraping factory builds YahooN4SearchEngine from the
 * emulation strategy. The API factory builds a YahooApiSearchEngine from this type and the key,
 * passing two empty strings as the last arguments.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooN4SearchEngineType extends SearchEngineList.YahooSearchEngineType {
    YahooN4SearchEngineType(String id) {
        super(id);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList engines, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        return new YahooN4SearchEngine(humanEmulationStrategy);
    }

    /**
     * The engines argument is ignored; only this type and the key reach the API engine.
     */
    protected SearchEngine createYahooAPISearchEngine(SearchEngineList engines, String apiKey) {
        return new YahooApiSearchEngine(this, apiKey, "", "");
    }
}

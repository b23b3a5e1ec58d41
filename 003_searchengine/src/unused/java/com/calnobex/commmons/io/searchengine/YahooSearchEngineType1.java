/*
 * Defines a Yahoo engine type with two factories, both of which ignore the engine list. The page
 * engine is a YahooSearchEngineC built from the human emulation strategy. The API engine is a
 * YahooApiSearchEngine given this type, the key, an empty string and the base type's language id.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineType1 extends SearchEngineList.YahooSearchEngineType {
    YahooSearchEngineType1(String id) {
        super(id);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy humanStrategy) {
        return new YahooSearchEngineC(humanStrategy);
    }

    protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
        return new YahooApiSearchEngine(this, apiKey, "", this.getLanguageId());
    }
}

/*
 * Yahoo type variant that builds a YahooAlternateSearchEngine for emulated searching and a
 * YahooApiSearchEngine for API-key searching; neither factory reads the engineList argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooAlternateSearchEngineType extends SearchEngineList.YahooSearchEngineType {

    YahooAlternateSearchEngineType(String type) {
        super(type);
    }

    @Override
    protected SearchEngine createYahooSearchEngine(SearchEngineList engineList, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        return new YahooAlternateSearchEngine(humanEmulationStrategy);
    }

    @Override
    protected SearchEngine createYahooAPISearchEngine(SearchEngineList engineList, String apiKey) {
        // Hands the API engine this type object and the inherited getLanguageId value alongside
        // the key, the same call the standard Yahoo type makes.
        return new YahooApiSearchEngine(this, apiKey, "", getLanguageId());
    }
}

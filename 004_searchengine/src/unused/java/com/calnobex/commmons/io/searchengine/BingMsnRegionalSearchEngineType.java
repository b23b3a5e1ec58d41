/*
 * Bing type variant that builds a BingMsnRegionalSearchEngine for emulated searching and an
 * MsnApiSearchEngine for API-key searching; neither factory reads the engineList argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnRegionalSearchEngineType extends SearchEngineList.BingSearchEngineType {

    BingMsnRegionalSearchEngineType(String type) {
        super(type);
    }

    @Override
    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList engineList) {
        return new BingMsnRegionalSearchEngine(humanEmulationStrategy);
    }

    @Override
    protected SearchEngine createMSNAPISearchEngine(SearchEngineList engineList, String apiKey) {
        // Uses the two-argument MsnApiSearchEngine constructor, without the boolean flags that the
        // alternate and legacy types pass.
        return new MsnApiSearchEngine(this, apiKey);
    }
}

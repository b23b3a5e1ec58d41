/*
 * Bing engine type whose page-based factory returns an MsnPagedSearchEngine and whose API factory
 * returns an MsnApiSearchEngine built with two extra boolean flags.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingEngineTypeMsnApiPaged extends SearchEngineList.BingSearchEngineType {
    BingEngineTypeMsnApiPaged(String type) {
        super(type);
    }

    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEngineList) {
        // Only the strategy reaches the new engine; the list argument does not.
        return new MsnPagedSearchEngine(humanEmulationStrategy);
    }

    protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
        // Uses the four-argument constructor with true and false, unlike the other Bing types
        // here, which call the two-argument form.
        return new MsnApiSearchEngine(this, apiKey, true, false);
    }
}

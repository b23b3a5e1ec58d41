package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnApiEngineType extends SearchEngineList.BingSearchEngineType {

    BingMsnApiEngineType(String name) {
        super(name);
    }

    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEnginesList) {
        return new BingMsnApiSearchEngine(humanEmulationStrategy);
    }

    protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEnginesList, String apiId) {
        // This is the only Bing type here that passes the flag pair as false, true. The Alt, plain
        // and Third types all pass true, false.
        return new MsnApiSearchEngine(this, apiId, false, true);
    }
}

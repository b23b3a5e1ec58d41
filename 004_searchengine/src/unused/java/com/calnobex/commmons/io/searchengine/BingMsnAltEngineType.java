package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnAltEngineType extends SearchEngineList.BingSearchEngineType {

    BingMsnAltEngineType(String name) {
        super(name);
    }

    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEnginesList) {
        return new BingMsnAltSearchEngine(humanEmulationStrategy);
    }

    protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEnginesList, String apiId) {
        // The flags go in as true, false here, the same as in the plain and Third types, while the
        // Api type passes false, true.
        return new MsnApiSearchEngine(this, apiId, true, false);
    }
}

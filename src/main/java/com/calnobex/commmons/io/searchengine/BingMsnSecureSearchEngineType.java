package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnSecureSearchEngineType extends SearchEngineList.BingSearchEngineType {

    BingMsnSecureSearchEngineType(String key) {
        super(key);
    }

    @Override
    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList engineList) {
        return new BingMsnSecureSearchEngine(humanEmulationStrategy);
    }

    @Override
    protected SearchEngine createMSNAPISearchEngine(SearchEngineList engineList, String emulatingSearchEngineTypeName) {
        return new MsnApiSearchEngine(this, emulatingSearchEngineTypeName, true, false);
    }
}

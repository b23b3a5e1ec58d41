package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingEngineTypeMsnApiPaged extends SearchEngineList.BingSearchEngineType {
    BingEngineTypeMsnApiPaged(String paramString) {
        super(paramString);
    }

    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy, SearchEngineList paramSearchEngineList) {
        return new MsnPagedSearchEngine(paramSearchEngineHumanEmulationStrategy);
    }

    protected SearchEngine createMSNAPISearchEngine(SearchEngineList paramSearchEngineList, String paramString) {
        return new MsnApiSearchEngine(this, paramString, true, false);
    }
}

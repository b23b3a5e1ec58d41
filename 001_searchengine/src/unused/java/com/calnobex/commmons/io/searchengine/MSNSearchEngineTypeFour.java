package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNSearchEngineTypeFour extends SearchEngineList.MSNSearchEngineType {
    MSNSearchEngineTypeFour(String caption) {
        super(caption);
    }

    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy, SearchEngineList searchEngineList) {
        return new MSNSearchEngineVariantD(searchEngineHumanEmulationStrategy);
    }

    protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String countryId) {
        return new MsnApiSearchEngine(this, countryId, false, true);
    }
}

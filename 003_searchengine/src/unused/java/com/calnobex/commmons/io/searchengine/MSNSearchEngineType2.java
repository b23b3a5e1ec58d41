/*
 * Defines an MSN engine type with two factories. The page engine is an MSNSearchEngineB built from
 * the human emulation strategy, with the engine list ignored. The API engine is an
 * MSNApiSearchEngine given this type, the key and the flags false and true.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNSearchEngineType2 extends SearchEngineList.MSNSearchEngineType {
    MSNSearchEngineType2(String id) {
        super(id);
    }

    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanStrategy, SearchEngineList searchEngineList) {
        return new MSNSearchEngineB(humanStrategy);
    }

    protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
        return new MSNApiSearchEngine(this, apiKey, false, true);
    }
}

/*
 * Bing type variant that builds a BingMsnSecureSearchEngine for emulated searching and an
 * MsnApiSearchEngine for API-key searching; neither factory reads the engineList argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnSecureSearchEngineType extends SearchEngineList.BingSearchEngineType {

    BingMsnSecureSearchEngineType(String name) {
        super(name);
    }

    @Override
    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList engineList) {
        return new BingMsnSecureSearchEngine(humanEmulationStrategy);
    }

    @Override
    protected SearchEngine createMSNAPISearchEngine(SearchEngineList engineList, String key) {
        // Passes the flags as true then false, the reverse of the pair that the alternate and
        // legacy types pass.
        return new MsnApiSearchEngine(this, key, true, false);
    }
}

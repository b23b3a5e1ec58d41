/*
 * Google type variant whose factory ignores the engine list and the settings and returns a
 * GoogleShoppingSearchEngine driven only by the given human-emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleShoppingSearchEngineType extends SearchEngineList.GoogleSearchEngineType {

    GoogleShoppingSearchEngineType(String key) {
        super(key);
    }

    /**
     * Each call builds a fresh engine; the type keeps no fields, so nothing is reused between
     * calls.
     */
    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList engineList, SearchEnginesSettings searchEnginesSettings) {
        return new GoogleShoppingSearchEngine(humanEmulationStrategy);
    }
}

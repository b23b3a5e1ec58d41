/*
 * Engine type in the SearchEngineList.GoogleSearchEngineType hierarchy that hands out
 * T1SearchEngine instances, keeping only the name given at construction.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class T1GoogleEngineType extends SearchEngineList.GoogleSearchEngineType {
    T1GoogleEngineType(String name) {
        super(name);
    }

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngines, SearchEnginesSettings settings) {
        // Only the strategy reaches the new engine; the engine list and settings are not
        // consulted, and each call builds a fresh instance.
        return new T1SearchEngine(strategy);
    }
}

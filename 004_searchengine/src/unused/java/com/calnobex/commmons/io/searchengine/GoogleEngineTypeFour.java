/*
 * Google engine type whose factory method creates a GoogleSearchEngineFour from the caller's
 * human-emulation strategy and nothing else.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleEngineTypeFour extends SearchEngineList.GoogleSearchEngineType {
    
    GoogleEngineTypeFour(String name) {
        super(name);
    }

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEnginesList, SearchEnginesSettings settings) {
        return new GoogleSearchEngineFour(humanEmulationStrategy);
    }
}

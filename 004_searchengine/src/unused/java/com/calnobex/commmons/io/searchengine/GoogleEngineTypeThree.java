/*
 * Google engine type whose factory method returns a new GoogleSearchEngineThree2 that is built
 * only from the human-emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleEngineTypeThree extends SearchEngineList.GoogleSearchEngineType {
    
    GoogleEngineTypeThree(String name) {
        super(name);
    }

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEnginesList, SearchEnginesSettings settings) {
        return new GoogleSearchEngineThree2(humanEmulationStrategy);
    }
}

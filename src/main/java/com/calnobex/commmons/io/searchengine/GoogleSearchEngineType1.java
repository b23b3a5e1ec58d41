/*
 * Supplies a Google engine type whose factory returns a GoogleSearchEngine built only from the
 * human emulation strategy. The engine list and settings arguments are ignored, and the id goes
 * unchanged to the base type.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleSearchEngineType1 extends SearchEngineList.GoogleSearchEngineType {
    GoogleSearchEngineType1(String id) {
        super(id);
    }

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEngineList, SearchEnginesSettings settings) {
        return new GoogleSearchEngine(humanEmulationStrategy);
    }
}

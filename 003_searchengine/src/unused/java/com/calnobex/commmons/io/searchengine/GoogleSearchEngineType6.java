/*
 * Supplies a Google engine type whose factory returns a GoogleSearchEngineD built only from the
 * human emulation strategy. The engine list and settings arguments are ignored, and the id goes
 * unchanged to the base type.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleSearchEngineType6 extends SearchEngineList.GoogleSearchEngineType {
    GoogleSearchEngineType6(String id) {
        super(id);
    }

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEngineList, SearchEnginesSettings settings) {
        return new GoogleSearchEngineD(humanEmulationStrategy);
    }
}

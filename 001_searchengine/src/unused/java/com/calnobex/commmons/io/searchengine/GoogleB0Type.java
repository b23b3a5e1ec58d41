/*
 * Google engine type whose factory ignores the list and settings arguments and builds a
 * GoogleB0Engine from the emulation strategy alone; the type string goes unchanged to
 * GoogleSearchEngineType.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleB0Type extends SearchEngineList.GoogleSearchEngineType {
    
    GoogleB0Type(String type) {
        super(type);
    }
    
    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list, SearchEnginesSettings settings) {
        return new GoogleB0Engine(strategy);
    }
}

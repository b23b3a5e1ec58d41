/*
 * Google engine type whose factory returns a GoogleSearchEngineV7 built from the emulation
 * strategy alone. The list and settings arguments are not passed on.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleEngineTypeV7 extends SearchEngineList.GoogleSearchEngineType {
    GoogleEngineTypeV7(String type) {
        super(type);
    }

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEngineList, SearchEnginesSettings settings) {
        // A new engine is built on every call, so callers never share one instance.
        return new GoogleSearchEngineV7(humanEmulationStrategy);
    }
}

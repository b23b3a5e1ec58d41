/*
 * Google engine type variant whose factory builds a GoogleImageSearchEngine from the given
 * emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleImageEngineType extends SearchEngineList.GoogleSearchEngineType {
    GoogleImageEngineType(String name) {
        super(name);
    }

    /**
     * Each call returns a new engine instance, and the type holds no reference to it.
     */
    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list, SearchEnginesSettings settings) {
        return new GoogleImageSearchEngine(strategy);
    }
}

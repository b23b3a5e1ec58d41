/*
 * A Google engine type whose factory builds a web search engine from the strategy alone, ignoring
 * the list and settings arguments.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleWebSearchEngineType extends SearchEngineList.GoogleSearchEngineType {

    GoogleWebSearchEngineType(String type) {
        super(type);
    }

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {
        // A new GoogleWebSearchEngine is built on each call; only the strategy reaches its
        // constructor.
        return new GoogleWebSearchEngine(strategy);
    }
}

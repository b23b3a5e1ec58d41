/*
 * A GoogleSearchEngineType variant whose factory yields GoogleKqSearchEngine objects; the
 * constructor hands its type string unchanged to the superclass.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.GoogleSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleKqSearchEngineType extends GoogleSearchEngineType {
    GoogleKqSearchEngineType(String type) {

        super(type);
    }

    /**
     * Every call returns a new GoogleKqSearchEngine made from the strategy only; the list and
     * settings arguments are ignored, so they cannot change the result.
     */
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {

        return new GoogleKqSearchEngine(strategy);
    }
}

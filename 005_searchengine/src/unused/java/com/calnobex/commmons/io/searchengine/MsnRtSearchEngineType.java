/*
 * Ties a type string under MSNSearchEngineType to a factory for MsnRtSearchEngine objects, using
 * nothing but the supplied strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.MSNSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

/**
 * MsnRtSearchEngineType implements search engine type's interface for MsnRtSearchEngine
 */
class MsnRtSearchEngineType extends MSNSearchEngineType {

    /**
     * The type string goes unchanged to the MSNSearchEngineType constructor.
     */
    MsnRtSearchEngineType(String type) {

        super(type);
    }

    /**
     * Returns a new MsnRtSearchEngine on every call; the searchEngineList and
     * searchEnginesSettings arguments have no effect on it.
     */
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {

        return new MsnRtSearchEngine(strategy);
    }
}

/*
 * An MSNSearchEngineType variant whose factory yields MsnVtSearchEngine objects; the constructor
 * passes its type string unchanged to the superclass.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.MSNSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class MsnVtSearchEngineType extends MSNSearchEngineType {
    MsnVtSearchEngineType(String type) {

        super(type);
    }

    /**
     * Each call returns a new MsnVtSearchEngine built from the strategy only; the list and
     * settings arguments are never read.
     */
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {

        return new MsnVtSearchEngine(strategy);
    }
}

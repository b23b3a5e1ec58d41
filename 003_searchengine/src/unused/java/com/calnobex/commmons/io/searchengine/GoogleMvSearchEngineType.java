/*
 * Registers a Google engine variant under the id given to the inherited GoogleSearchEngineType
 * constructor, and builds a GoogleMvSearchEngine from the emulation strategy alone.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleMvSearchEngineType extends SearchEngineList.GoogleSearchEngineType {
    GoogleMvSearchEngineType(String id) {
        super(id);
    }

    /**
     * The list and settings arguments are ignored, and each call returns a new engine instance.
     */
    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList, SearchEnginesSettings settings) {
        return new GoogleMvSearchEngine(strategy);
    }

}

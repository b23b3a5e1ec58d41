/*
 * An MSN engine type with two factories: one builds an image search engine from a strategy, the
 * other builds an API engine tied to this type and an account key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnImageSearchEngineType extends SearchEngineList.MSNSearchEngineType {
    MsnImageSearchEngineType(String type) {
        super(type);
    }

    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList) {
        return new MsnImageSearchEngine(strategy);
    }

    protected SearchEngine createMSNAPISearchEngine( SearchEngineList searchEngineList, String accountKey) {
        // Both boolean flags are fixed here, and searchEngineList is not read; the engine receives
        // this type object itself.
        return new MsnApiSearchEngine( this, accountKey, true, false);
    }
}

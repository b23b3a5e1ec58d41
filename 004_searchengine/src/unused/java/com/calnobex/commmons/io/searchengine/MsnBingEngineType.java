/*
 * Bing engine type with two factories: one builds a page-based MSN engine from a human-emulation
 * strategy, and the other builds an API engine bound to this type object and an API key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnBingEngineType extends SearchEngineList.BingSearchEngineType {
    MsnBingEngineType(String name) {
        super(name);
    }

    /**
     * The engine list is not used. The returned engine depends only on the strategy.
     */
    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList engineList) {
        return new MsnSearchEngine2(strategy);
    }

    /**
     * The engine receives this type object itself, along with the key. The list argument is
     * ignored.
     */
    protected SearchEngine createMSNAPISearchEngine(SearchEngineList engineList, String apiKey) {
        return new MsnApiSearchEngine(this, apiKey);
    }
}

/*
 * Supplies two factories for an MSN engine variant. One builds MSNIuSearchEngine from the
 * emulation strategy. The other builds an MSNApiEngineLb bound to this type and the given key,
 * with its two extra flags set to false and true.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNIuSearchEngineType extends SearchEngineList.MSNSearchEngineType {
    MSNIuSearchEngineType(String id) {
        super(id);
    }

    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList) {
        return new MSNIuSearchEngine(strategy);
    }

    protected SearchEngine createMSNAPISearchEngine(SearchEngineList engines, String apiKey) {
        return new MSNApiEngineLb(this, apiKey, false, true);
    }
}

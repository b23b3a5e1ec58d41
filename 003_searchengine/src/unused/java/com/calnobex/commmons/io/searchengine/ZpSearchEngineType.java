/*
 * Registers an engine type directly on SearchEngineTypeBase rather than on the Google, MSN or
 * Yahoo bases. Its one-argument factory builds a ZpSearchEngine from the emulation strategy, and
 * the id goes to the base constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class ZpSearchEngineType extends SearchEngineTypeBase {
    ZpSearchEngineType(String id) {
        super(id);
    }

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        return new ZpSearchEngine(humanEmulationStrategy);
    }
}

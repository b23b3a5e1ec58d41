/*
 * Strategy-based engine type whose factory returns a new DefaultSearchEngineList built from the
 * given human emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class NamedSearchEngineType extends StrategySearchEngineType {
    NamedSearchEngineType(String type) {
        super(type);
    }

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        return new DefaultSearchEngineList(humanEmulationStrategy);
    }
}

/*
 * Factory keyed by an id that turns a human emulation strategy into a search engine. Each call to
 * createEngine builds a new EmulatedSearchEngine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;

final class HumanEmulationEngineFactoryB extends StrategyEngineFactory {
    HumanEmulationEngineFactoryB(String id) {
        super(id);
    }

    @Override
    public SearchEngine createEngine(ISearchEngineHumanEmulationStrategy strategy) {
        return new EmulatedSearchEngine(strategy);
    }
}

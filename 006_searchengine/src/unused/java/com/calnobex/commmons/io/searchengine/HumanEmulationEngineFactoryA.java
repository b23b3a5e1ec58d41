/*
 * Factory keyed by an id that turns a human emulation strategy into a search engine. Each call to
 * createEngine builds a new NamedBaseEngine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;

final class HumanEmulationEngineFactoryA extends StrategyFactory {
    HumanEmulationEngineFactoryA(String id) {
        super(id);
    }

    @Override
    public SearchEngine createEngine(ISearchEngineHumanEmulationStrategy strategy) {
        return new NamedBaseEngine(strategy);
    }
}

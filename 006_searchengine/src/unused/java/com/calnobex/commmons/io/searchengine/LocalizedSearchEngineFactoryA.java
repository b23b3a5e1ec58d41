/*
 * Factory keyed by an id with two ways to build an engine for a given type. From a human emulation
 * strategy it makes a LocalizedSearchEngineA, and from API keys it makes a CountryLanguageEngine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEnginesAPIKeys;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

final class LocalizedSearchEngineFactoryA extends CountryLanguageFactory {
    LocalizedSearchEngineFactoryA(String id) {
        super(id);
    }

    @Override
    protected SearchEngine createEngineForStrategy(SearchEngineType type, ISearchEngineHumanEmulationStrategy strategy) {
        return new LocalizedSearchEngineA(type, strategy);
    }

    /**
     * Country and language ids come from the superclass getters, so the engine gets whatever
     * values the factory holds at the time of the call.
     */
    @Override
    protected SearchEngine createEngineForKeys(SearchEngineType type, ISearchEnginesAPIKeys keys) {
        return new CountryLanguageEngine(type, keys, this.getCountryId(), this.getLanguageId());
    }
}

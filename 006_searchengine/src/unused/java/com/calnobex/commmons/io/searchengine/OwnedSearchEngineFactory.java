/*
 * Search engine list factory that keeps a reference to its owning list and supplies two engine
 * builders: one wraps a type and human emulation strategy, the other a type and API keys.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEnginesAPIKeys;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

class OwnedSearchEngineFactory extends SearchEngineListFactory {

	/**
	 * Set once in the constructor and fixed afterwards.
	 */
	final SearchEngineListImpl owner;

	OwnedSearchEngineFactory(SearchEngineListImpl owner, String id) {
		super(id);
		this.owner = owner;
	}

	@Override
	protected SearchEngine createListEmulatingEngine(
			SearchEngineType searchEngineType,
			ISearchEngineHumanEmulationStrategy emulationStrategy) {
		// The engine is built from the given type and strategy alone.
		return new StrategyEngine(searchEngineType, emulationStrategy);
	}

	@Override
	protected SearchEngine createListApiEngine(
			SearchEngineType searchEngineType,
			ISearchEnginesAPIKeys searchEnginesApiKeys) {
		// The engine takes the given type and the whole API key set.
		return new OwnerKeyedEngine(searchEngineType, searchEnginesApiKeys);
	}
}

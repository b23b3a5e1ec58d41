/*
 * Caching engine list factory whose emulating builder yields FlaggedEngineA from type, strategy
 * and flag, and whose API builder yields an ApiKeyedSearchEngine from type, API keys and a fixed
 * string.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEnginesAPIKeys;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

final class TypeFlagSearchEngineFactoryB extends CachingSearchEngineList {

	TypeFlagSearchEngineFactoryB(String id) {
		super(id);
	}

	@Override
	public SearchEngine createEmulatingEngine(
			SearchEngineType searchEngineType,
			ISearchEngineHumanEmulationStrategy emulationStrategy,
			boolean flag) {
		// Every call makes a new engine; the flag is forwarded as given.
		return new FlaggedEngineA(searchEngineType, emulationStrategy, flag);
	}

	@Override
	protected SearchEngine createApiEngine(
			SearchEngineType searchEngineType,
			ISearchEngineHumanEmulationStrategy emulationStrategy,
			ISearchEnginesAPIKeys searchEnginesApiKeys) {
		// The strategy parameter goes unused here; the engine depends on the type, key set and
		// constant string.
		return new ApiKeyedSearchEngine(searchEngineType, searchEnginesApiKeys,"");
	}
}

/*
 * Country-and-language factory offering two builders: one wraps a type and emulation strategy, the
 * other wraps a type and API keys together with the country and language ids this factory exposes
 * through its base class.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEnginesAPIKeys;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

final class StrategySearchEngineFactory extends CountryLanguageFactory {

	StrategySearchEngineFactory(String id) {
		super(id);
	}

	@Override
	protected SearchEngine createEngineForStrategy(
			SearchEngineType searchEngineType,
			ISearchEngineHumanEmulationStrategy emulationStrategy) {
		return new StrategyEngineB(searchEngineType, emulationStrategy);
	}

	@Override
	protected SearchEngine createEngineForKeys(
			SearchEngineType searchEngineType,
			ISearchEnginesAPIKeys searchEnginesApiKeys) {
		// Country and language ids are read from the factory when each engine is built.
		return new CountryLanguageEngine(searchEngineType, searchEnginesApiKeys, getCountryId(), getLanguageId());
	}
}

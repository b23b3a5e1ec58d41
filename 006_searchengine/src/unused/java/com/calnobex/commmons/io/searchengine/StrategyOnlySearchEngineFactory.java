/*
 * Strategy factory whose single builder creates a StrategySearchEngine from the given human
 * emulation strategy; the id goes to the base class.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;

final class StrategyOnlySearchEngineFactory extends StrategyFactory {

	StrategyOnlySearchEngineFactory(String id) {
		super(id);
	}

	@Override
	public SearchEngine createEngine(ISearchEngineHumanEmulationStrategy emulationStrategy) {
		return new StrategySearchEngine(emulationStrategy);
	}
}

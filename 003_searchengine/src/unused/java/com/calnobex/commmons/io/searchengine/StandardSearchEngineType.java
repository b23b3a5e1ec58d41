/*
 * Declares the plain engine type: built from an identity, it creates a SearchEngineWithStrategy
 * that wraps whatever human emulation strategy the caller supplies.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class StandardSearchEngineType extends SearchEngineTypeBase {
	StandardSearchEngineType(String identity) {
		super(identity);
	}

	@Override
	public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy) {
		return new SearchEngineWithStrategy(strategy);
	}
}

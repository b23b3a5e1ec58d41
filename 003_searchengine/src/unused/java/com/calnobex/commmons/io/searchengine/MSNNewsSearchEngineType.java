/*
 * Declares a news variant of the MSN engine type with two factories: one for an engine driven by a
 * human emulation strategy, one for an API engine built from a key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNNewsSearchEngineType extends SearchEngineList.MSNSearchEngineType {
	MSNNewsSearchEngineType(String identity) {
		super(identity);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
		// The list argument is ignored; only the strategy is handed to the new engine.
		return new MSNNewsSearchEngine(strategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String key) {
		// Uses the two-argument constructor with this type and the key, unlike the alternate MSN
		// variant, which also passes two boolean flags.
		return new MSNApiSearchEngine(this, key);
	}
}

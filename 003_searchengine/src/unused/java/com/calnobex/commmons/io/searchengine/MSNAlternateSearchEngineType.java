/*
 * Declares an alternate variant of the MSN engine type with two factories: one for an engine
 * driven by a human emulation strategy, one for an API engine built from a key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNAlternateSearchEngineType extends SearchEngineList.MSNSearchEngineType {
	MSNAlternateSearchEngineType(String identity) {
		super(identity);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
		// The list argument is ignored; only the strategy is handed to the new engine.
		return new MSNAlternateSearchEngine(strategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String key) {
		// Passes this type itself with the key, tying the API engine to this variant, and fixes
		// both boolean flags here instead of taking them from the caller.
		return new MSNApiSearchEngine(this, key, true, false);
	}
}

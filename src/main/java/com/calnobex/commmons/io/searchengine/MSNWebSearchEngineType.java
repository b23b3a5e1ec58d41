/*
 * MSN engine type that creates an MSNWebSearchEngine with the given strategy, or an
 * MsnApiSearchEngine bound to this type and the given key; neither factory method reads its list
 * argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNWebSearchEngineType extends SearchEngineList.MSNSearchEngineType {
	MSNWebSearchEngineType(String identity) {
		super(identity);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
		return new MSNWebSearchEngine(strategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String key) {
		return new MsnApiSearchEngine(this, key);
	}
}

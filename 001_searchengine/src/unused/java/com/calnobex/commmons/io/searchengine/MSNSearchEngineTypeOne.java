/*
 * MSN engine type with two factories. The web variant is a new MSNHumanEmulatedSearchEngine on the
 * given strategy. The API variant is an MsnApiSearchEngine built from just this type and the key,
 * using that class's two-argument constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNSearchEngineTypeOne extends SearchEngineList.MSNSearchEngineType {
	MSNSearchEngineTypeOne(String type) {
		super(type);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy, SearchEngineList searchEngineList) {
		return new MSNHumanEmulatedSearchEngine(searchEngineHumanEmulationStrategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
		return new MsnApiSearchEngine(this, apiKey);
	}
}

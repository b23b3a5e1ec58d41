/*
 * Engine type that answers createSearchEngine with a new GoogleHumanEmulatedSearchEngine bound to
 * the given emulation strategy. The type string is handed unchanged to the GoogleSearchEngineType
 * base.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleSearchEngineTypeOne extends SearchEngineList.GoogleSearchEngineType {
	GoogleSearchEngineTypeOne(String type) {
		super(type);
	}

	@Override
	public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {
		// Each call returns a separate instance; the list and settings arguments play no part in
		// the result.
		return new GoogleHumanEmulatedSearchEngine(searchEngineHumanEmulationStrategy);
	}
}

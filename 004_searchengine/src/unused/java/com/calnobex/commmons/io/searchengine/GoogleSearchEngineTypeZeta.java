/*
 * Google engine type whose createSearchEngine builds a GoogleSearchEngineZeta from the human
 * emulation strategy alone. Each call returns a new instance, so no engine is shared between
 * callers.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleSearchEngineTypeZeta extends SearchEngineList.GoogleSearchEngineType {

	GoogleSearchEngineTypeZeta(String description) {
		super(description);
	}

	@Override
	public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulation, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {
		return new GoogleSearchEngineZeta(humanEmulation);
	}

}

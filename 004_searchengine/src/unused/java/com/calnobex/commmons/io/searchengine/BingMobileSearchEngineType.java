/*
 * Bing engine type whose scraping engine is a new BingMobileSearchEngine built from the human
 * emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMobileSearchEngineType extends SearchEngineList.BingSearchEngineType {

	BingMobileSearchEngineType(String description) {
		super(description);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulation, SearchEngineList searchEngineList) {
		return new BingMobileSearchEngine(humanEmulation);
	}

	/**
	 * The API engine uses the two-argument constructor, passing no flags, as the third Bing type
	 * does.
	 */
	protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
		return new MsnApiSearchEngine(this, apiKey);
	}
}

/*
 * Bing engine type whose scraping engine is a new BingLiveSearchEngine built from the human
 * emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingLiveSearchEngineType extends SearchEngineList.BingSearchEngineType {

	BingLiveSearchEngineType(String description) {
		super(description);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulation, SearchEngineList searchEngineList) {
		return new BingLiveSearchEngine(humanEmulation);
	}
	
	/**
	 * The API engine gets the flags true and false, the reverse of the adult type's false and
	 * true.
	 */
	protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
		return new MsnApiSearchEngine(this, apiKey, true, false);
	}

}

/*
 * Yahoo engine type with two factories: a page-based engine built from the strategy, and an API
 * engine built from this type object and a key. Unlike its siblings, it supplies neither the
 * country id nor the language id to the API engine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineType2 extends SearchEngineList.YahooSearchEngineType {
	
	YahooSearchEngineType2(String keyString) {
		super(keyString);
	}
	
	/**
	 * The parent list is ignored, and a new engine is made on every call.
	 */
	protected SearchEngine createYahooSearchEngine(SearchEngineList parent, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new YahooSearchEngine2(humanEmulationStrategy);
	}

	protected SearchEngine createYahooAPISearchEngine(SearchEngineList parent, String apiKey) {
		// Both trailing arguments are left blank, whereas the sibling types put the country id or
		// the language id in one of these slots.
		return new YahooApiSearchEngine(this, apiKey, "", "");
	}

}

/*
 * Yahoo engine type: createYahooSearchEngine builds a new YahooSearchEngineAlpha from the human
 * emulation strategy. createYahooAPISearchEngine builds a YahooApiSearchEngine for the API key,
 * with the same last two constructor arguments as the Beta type.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeAlpha extends SearchEngineList.YahooSearchEngineType {

	YahooSearchEngineTypeAlpha(String description) {
		super(description);
	}

	protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy humanEmulation) {
		return new YahooSearchEngineAlpha(humanEmulation);
	}
	
	protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
		return new YahooApiSearchEngine(this, apiKey, "", "");
	}

	
}

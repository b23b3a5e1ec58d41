/*
 * Yahoo engine type with two factories. The web variant is a new YahooHumanEmulatedSearchEngine on
 * the given strategy. The API variant is a YahooApiSearchEngine built from this type, the key and
 * two empty strings.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeOne extends SearchEngineList.YahooSearchEngineType {
	YahooSearchEngineTypeOne(String type) {
		super(type);
	}

	protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
		return new YahooHumanEmulatedSearchEngine(searchEngineHumanEmulationStrategy);
	}

	protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
		return new YahooApiSearchEngine(this, apiKey, "", "");
	}
}

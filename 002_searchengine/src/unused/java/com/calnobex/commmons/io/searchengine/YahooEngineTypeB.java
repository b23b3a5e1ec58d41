/*
 * Factory type whose scraping engine is a new YahooSearchEngineB built from the strategy alone.
 * Its API engine is a YahooApiSearchEngine given this type, the app id, this type's country id and
 * a fixed constant string; the list argument is unused in both.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooEngineTypeB extends SearchEngineList.YahooSearchEngineType {

	YahooEngineTypeB(String name) {
		super(name);
	}

	protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
		return new YahooSearchEngineB(strategy);
	}

	protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String appId) {
		return new YahooApiSearchEngine(this, appId, getCountryId(), "");
	}
}

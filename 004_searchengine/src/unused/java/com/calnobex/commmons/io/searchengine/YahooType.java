package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

/**
 * Yahoo engine type with two factories: one builds the default human-emulating engine from the
 * strategy, the other an API engine tied to this type and the app id. Both ignore the list
 * argument.
 */
class YahooType extends SearchEngineList.YahooSearchEngineType {
	
	YahooType(String type) {
		super(type);
	}
	
	@Override
	protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new YahooDefaultSearchEngine(humanEmulationStrategy);
	}
	
	@Override
	protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String yahooAppId) {
		// The country id comes from this type's getCountryId(), so results follow the type's
		// country; the last argument stays empty.
		return new YahooApiSearchEngine(this, yahooAppId, getCountryId(), "");
	}
}

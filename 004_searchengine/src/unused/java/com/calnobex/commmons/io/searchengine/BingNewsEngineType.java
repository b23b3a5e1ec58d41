/*
 * Bing engine type that maps the strategy-based factory to a new BingWebSearchEngine and the API
 * factory to an MsnApiSearchEngine bound to this type and key. The list argument is ignored by
 * both. Each call builds a fresh engine, so callers that need one shared instance must cache it
 * themselves.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingNewsEngineType extends SearchEngineList.BingSearchEngineType {

	BingNewsEngineType(String name) {
		super(name);
	}

	/**
	 * @see com.calnobex.commons.io.searchengine.SearchEngineList.BingSearchEngineType#createMSNSearchEngine(com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy,
	 *      com.calnobex.commons.io.searchengine.SearchEngineList)
	 */
	@Override
	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy,
			SearchEngineList list) {
		// The engine built here is a BingWebSearchEngine, as the code shows, not a news-specific
		// class.
		return new BingWebSearchEngine(searchEngineHumanEmulationStrategy);
	}

	/**
	 * @see com.calnobex.commons.io.searchengine.SearchEngineList.BingSearchEngineType#createMSNAPISearchEngine(com.calnobex.commons.io.searchengine.SearchEngineList,
	 *      java.lang.String)
	 */
	@Override
	protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey) {
		// Passes the flags true, false, matching BingWebEngineType and opposite to the Alt and
		// Human types.
		return new MsnApiSearchEngine(this, apiKey, true, false);
	}

}

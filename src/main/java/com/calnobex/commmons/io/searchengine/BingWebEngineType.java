/*
 * Bing engine type whose strategy-based factory returns a new BingSearchEngineBase on each call.
 * Its API factory returns an MsnApiSearchEngine with the flags true, false; the list is unused.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingWebEngineType extends SearchEngineList.BingSearchEngineType {
	BingWebEngineType(String name) {
		super(name);
	}

	public SearchEngine createMSNSearchEngine(
			SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
		return new BingSearchEngineBase(strategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList list,
			String key) {
		return new MsnApiSearchEngine(this, key, true, false);
	}
}

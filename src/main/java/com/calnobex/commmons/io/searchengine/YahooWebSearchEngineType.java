/*
 * Builds the Yahoo engines for this type in the same way as YahooWebEngineType. The only
 * difference is that the API engine gets both country and language empty.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooWebSearchEngineType extends SearchEngineList.YahooSearchEngineType {
	YahooWebSearchEngineType(String identity) {
		super(identity);
	}

	protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
		return new DirectWebSearchEngine(strategy);
	}

	protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String key) {
		// Both country and language are empty, so the API address differs from the base address
		// only by the key.
		return new YahooApiSearchEngine(this, key, "", "");
	}
}

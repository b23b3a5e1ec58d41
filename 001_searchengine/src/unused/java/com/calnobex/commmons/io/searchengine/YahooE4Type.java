/*
 * Yahoo engine type with two factories, neither of which uses the list argument. The non-API one
 * builds YahooE4Engine from the emulation strategy, and the API one builds YahooApiSearchEngine
 * from this type, the key and this type's language id.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooE4Type extends SearchEngineList.YahooSearchEngineType {

    YahooE4Type(String type) {
        super(type);
    }

	protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
		return new YahooE4Engine(strategy);
	}

	protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngines, String apiKey) {
		return new YahooApiSearchEngine(this, apiKey, "", getLanguageId());
	}
}

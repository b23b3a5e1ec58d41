package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooO4Type extends SearchEngineList.YahooSearchEngineType {

	YahooO4Type(String vLanguageId) {
        super(vLanguageId);
    }

	protected SearchEngine createYahooSearchEngine(SearchEngineList vSearchEngines, SearchEngineHumanEmulationStrategy vEmulationStrategy) {
		return new YahooO4Engine(vEmulationStrategy);
	}

	protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngines, String apiKey) {
		return new YahooApiSearchEngine(this, apiKey, "", getLanguageId());
	}
}

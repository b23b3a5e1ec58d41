package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooC5Type extends SearchEngineList.YahooSearchEngineType {

    YahooC5Type(String vLanguageId) {
        super(vLanguageId);
    }

	protected SearchEngine createYahooSearchEngine(SearchEngineList vSearchEngines, SearchEngineHumanEmulationStrategy vEmulationStrategy) {
		return new YahooC5Engine(vEmulationStrategy);
	}

	protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngines, String apiKey) {
		return new YahooApiSearchEngine(this, apiKey, "", getLanguageId());
	}
}

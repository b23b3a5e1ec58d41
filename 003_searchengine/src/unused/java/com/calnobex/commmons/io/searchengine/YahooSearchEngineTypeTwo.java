/*
 * Factory for one YahooSearchEngineType: createYahooSearchEngine returns a new
 * YahooSearchEngineTwo with the given emulation strategy, and createYahooAPISearchEngine a new
 * YahooApiSearchEngine bound to this type and the API key with two empty strings and no language
 * id.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.YahooSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeTwo extends YahooSearchEngineType {
	YahooSearchEngineTypeTwo(String name) {
		super(name);
	}

	protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList,
			SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
		return new YahooSearchEngineTwo(searchEngineHumanEmulationStrategy);
	}

	protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
		return new YahooApiSearchEngine(this, apiKey, "", "");
	}
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNSearchEngineTypeOne extends SearchEngineList.MSNSearchEngineType {
	MSNSearchEngineTypeOne(String caption) {
		super(caption);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy, SearchEngineList searchEngineList) {
		return new MSNHumanEmulatedSearchEngine(searchEngineHumanEmulationStrategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String countryId) {
		return new MsnApiSearchEngine(this, countryId);
	}
}

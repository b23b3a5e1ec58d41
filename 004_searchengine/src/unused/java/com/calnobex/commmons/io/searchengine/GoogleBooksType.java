package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleBooksType extends SearchEngineList.GoogleSearchEngineType {
	
	GoogleBooksType(String googleAppId) {
		super(googleAppId);
	}
	
	@Override
	public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy searchEngineDelay, SearchEngineList searchEngineList, SearchEnginesSettings settings) {
		return new GoogleBooksSearchEngine(searchEngineDelay);
	}
}

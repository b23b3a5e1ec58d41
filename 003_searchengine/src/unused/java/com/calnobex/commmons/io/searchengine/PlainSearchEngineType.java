package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class PlainSearchEngineType extends SearchEngineTypeBase {
	PlainSearchEngineType(String s) {
		super(s);
	}

	@Override
	public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy searchenginehumanemulationstrategy) {
		return new PlainSearchEngine(searchenginehumanemulationstrategy);
	}
}

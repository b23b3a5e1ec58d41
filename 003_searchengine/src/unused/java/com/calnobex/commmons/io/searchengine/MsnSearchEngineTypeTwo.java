package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.MSNSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnSearchEngineTypeTwo extends MSNSearchEngineType {
	MsnSearchEngineTypeTwo(String s) {
		super(s);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy,
			SearchEngineList searchenginelist) {
		return new MsnSearchEngineDefault(searchEngineHumanEmulationStrategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String engineName) {
		return new MSNApiSearchEngine(this, engineName, true, false);
	}
}

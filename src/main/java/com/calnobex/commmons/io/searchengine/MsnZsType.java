package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnZsType extends SearchEngineList.MSNSearchEngineType {
    
    MsnZsType(String vLanguageId) {
		super(vLanguageId);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy vEmulationStrategy, SearchEngineList vSearchEngines) {
        return new MSNWebSearchEngineVariant(vEmulationStrategy);
    }

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList vSearchEngines, String vAPIKey) {
		return new MsnApiSearchEngine(this, vAPIKey, false, true);
	}
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnIvType extends SearchEngineList.MSNSearchEngineType {
    
    MsnIvType(String vLanguageId) {
		super(vLanguageId);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy vEmulationStrategy, SearchEngineList vSearchEngines) {
        return new MsnIvEngine(vEmulationStrategy);
    }

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList vSearchEngines, String vAPIKey) {
		return new MsnApiSearchEngine(this, vAPIKey, false, true);
	}
}

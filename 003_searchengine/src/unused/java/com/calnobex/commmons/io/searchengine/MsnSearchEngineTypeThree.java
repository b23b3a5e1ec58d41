/*
 * Factory for one MSNSearchEngineType: createMSNSearchEngine returns a new MsnSearchEngineTwo with
 * the given emulation strategy, and createMSNAPISearchEngine a new MSNApiSearchEngine bound to
 * this type and the API key with flags true and false. Neither factory uses the list argument
 * passed in.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.MSNSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnSearchEngineTypeThree extends MSNSearchEngineType {
	MsnSearchEngineTypeThree(String name) {
		super(name);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy,
			SearchEngineList searchEngineList) {
		return new MsnSearchEngineTwo(searchEngineHumanEmulationStrategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
		return new MSNApiSearchEngine(this, apiKey, true, false);
	}
}

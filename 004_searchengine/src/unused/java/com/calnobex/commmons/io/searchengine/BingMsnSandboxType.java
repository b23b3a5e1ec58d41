/*
 * Bing engine type whose factories build a sandbox human-emulating engine from the strategy, or an
 * API engine tied to this type and the app id. Both ignore the list argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnSandboxType extends SearchEngineList.BingSearchEngineType {
	
	BingMsnSandboxType(String type) {
		super(type);
	}

	@Override
	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEngineList) {
		return new BingMsnSandboxSearchEngine(humanEmulationStrategy);
	}
	
	@Override
	protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String bingAppId) {
		// Flags are passed as false, true, mirroring the API type's true, false.
		return new MsnApiSearchEngine(this, bingAppId, false, true);
	}
}

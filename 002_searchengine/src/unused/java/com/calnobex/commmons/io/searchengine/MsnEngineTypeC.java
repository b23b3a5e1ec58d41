/*
 * Factory type whose scraping engine is a new MsnSearchEngineC built from the strategy alone. Its
 * API engine uses the two-argument MsnApiSearchEngine constructor with this type and the app id;
 * the list argument is unused in both.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnEngineTypeC extends SearchEngineList.MSNSearchEngineType {

	MsnEngineTypeC(String name) {
		super(name);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
		return new MsnSearchEngineC(strategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String appId) {
		return new MsnApiSearchEngine(this, appId);
	}

}

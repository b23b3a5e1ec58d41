/*
 * Factory type whose scraping engine is a new MsnSearchEngineA built from the strategy alone. Its
 * API engine is an MsnApiSearchEngine given this type, the app id, and the flags true then false;
 * the list argument is unused in both.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnEngineTypeA extends SearchEngineList.MSNSearchEngineType {

	MsnEngineTypeA(String name) {
		super(name);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
		return new MsnSearchEngineA(strategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String appId) {
		return new MsnApiSearchEngine(this, appId, true, false);
	}
}

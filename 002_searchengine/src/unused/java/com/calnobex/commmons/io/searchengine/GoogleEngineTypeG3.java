/*
 * Factory type registered under a given name. It ignores the list and settings arguments and
 * returns a new GoogleSearchEngineG3 built only from the supplied strategy, so each call yields a
 * separate engine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleEngineTypeG3 extends SearchEngineList.GoogleSearchEngineType {

	GoogleEngineTypeG3(String name) {
		super(name);
	}
	
	@Override
	public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list, SearchEnginesSettings settings) {
		return new GoogleSearchEngineG3(strategy);
	}
}

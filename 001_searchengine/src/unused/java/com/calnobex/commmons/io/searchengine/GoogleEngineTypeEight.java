/*
 * Engine type that builds a new GoogleSearchEngineEight from the given human emulation strategy
 * alone each time it is asked. The type string goes unchanged to the GoogleSearchEngineType base.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleEngineTypeEight extends SearchEngineList.GoogleSearchEngineType {
	GoogleEngineTypeEight(String type) {
		super(type);
	}

	@Override
	public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList parent, SearchEnginesSettings searchEngineSettings) {
		// A fresh engine is built on every call; nothing is cached in this type.
		return new GoogleSearchEngineEight(humanEmulationStrategy);
	}
}

/*
 * Google engine type that supplies a GoogleImagesSearchEngine through the factory method inherited
 * from GoogleSearchEngineType.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleImagesEngineType extends SearchEngineList.GoogleSearchEngineType {

	GoogleImagesEngineType(String name) {
		super(name);
	}

	/**
	 * @see com.calnobex.commons.io.searchengine.SearchEngineList.GoogleSearchEngineType#createSearchEngine(com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy,
	 *      com.calnobex.commons.io.searchengine.SearchEngineList,
	 *      com.calnobex.commons.io.searchengine.data.SearchEnginesSettings)
	 */
	@Override
	public SearchEngine createSearchEngine(
			SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy, SearchEngineList list,
			SearchEnginesSettings settings) {
		// Only the strategy reaches the engine; list and settings are dropped. A new instance is
		// created per call, so nothing is shared between callers.
		return new GoogleImagesSearchEngine(searchEngineHumanEmulationStrategy);
	}

}

/*
 * Google engine type whose createSearchEngine returns a new GoogleSearchEngineFour2 built only
 * from the emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleVariantFourType extends SearchEngineList.GoogleSearchEngineType {
	
	GoogleVariantFourType(String type) {
        super(type);
	}

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList parent, SearchEnginesSettings settings) {
        // The parent list and the settings are ignored; each call creates a fresh engine.
        return new GoogleSearchEngineFour2(humanEmulationStrategy);
	}
}

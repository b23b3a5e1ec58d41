/*
 * Google engine type whose createSearchEngine returns a new GoogleSearchEngineSeven2 built only
 * from the emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleVariantSevenType extends SearchEngineList.GoogleSearchEngineType {
	
	GoogleVariantSevenType(String type) {
        super(type);
	}

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList parent, SearchEnginesSettings settings) {
        // The parent list and the settings are ignored, so every call creates a fresh engine.
        return new GoogleSearchEngineSeven2(humanEmulationStrategy);
    }
}

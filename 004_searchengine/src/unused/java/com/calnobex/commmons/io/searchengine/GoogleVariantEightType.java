/*
 * Google engine type whose createSearchEngine returns a new GoogleSearchEngineEight2 built from
 * the emulation strategy alone.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleVariantEightType extends SearchEngineList.GoogleSearchEngineType {
	
	GoogleVariantEightType(String type) {
        super(type);
	}

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList parent, SearchEnginesSettings settings) {
        // The parent list and the settings are ignored, so each call yields a separate engine with
        // no link to either.
        return new GoogleSearchEngineEight2(humanEmulationStrategy);
    }
}

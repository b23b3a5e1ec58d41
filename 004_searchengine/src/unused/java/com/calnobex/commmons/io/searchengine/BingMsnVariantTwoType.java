/*
 * Bing engine type whose human-emulated factory returns an MsnVariantTwoSearchEngine and whose API
 * factory returns an MsnApiSearchEngine built from this type and the key alone.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnVariantTwoType extends SearchEngineList.BingSearchEngineType {
	
	BingMsnVariantTwoType(String nameKey) {
		super(nameKey);
	}

    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList parent) {
		return new MsnVariantTwoSearchEngine(humanEmulationStrategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList parent, String apiKey) {
		// Uses the two-argument constructor, like the variant-four type, and passes no flags.
		return new MsnApiSearchEngine(this, apiKey);
	}
}

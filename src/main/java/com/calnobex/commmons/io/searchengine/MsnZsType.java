/*
 * MSN engine type with two factories, neither of which uses the list argument. The web one builds
 * MSNWebSearchEngineVariant from the emulation strategy, and the API one builds MsnApiSearchEngine
 * from this type and the key, with the flags false, true.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnZsType extends SearchEngineList.MSNSearchEngineType {
    
    MsnZsType(String type) {
		super(type);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
        return new MSNWebSearchEngineVariant(strategy);
    }

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String key) {
		return new MsnApiSearchEngine(this, key, false, true);
	}
}

/*
 * Engine type in the MSNSearchEngineType hierarchy with two factories: MSNApiSearchEngine built
 * from an access key, and MsnAltSearchEngine built from the emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class StMsnEngineType extends SearchEngineList.MSNSearchEngineType {
    StMsnEngineType(String name) {
        super(name);
    }

    protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngines, String accessKey) {
        return new MSNApiSearchEngine(this, accessKey);
    }

    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngines) {
        // Only the strategy is used; the engine list argument is ignored here, as it is by the API
        // factory above.
        return new MsnAltSearchEngine(strategy);
    }
}

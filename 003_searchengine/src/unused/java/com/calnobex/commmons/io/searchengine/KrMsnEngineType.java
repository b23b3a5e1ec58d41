/*
 * Engine type in the MSNSearchEngineType hierarchy with two factories: MsnBasicSearchEngine built
 * from the emulation strategy, and MSNApiSearchEngine built from an access key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class KrMsnEngineType extends SearchEngineList.MSNSearchEngineType {
    KrMsnEngineType(String name) {
        super(name);
    }

    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngines) {
        return new MsnBasicSearchEngine(strategy);
    }

    protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngines, String accessKey) {
        // The API engine receives this type plus the key; neither factory reads the engine list
        // argument.
        return new MSNApiSearchEngine(this, accessKey);
    }
}

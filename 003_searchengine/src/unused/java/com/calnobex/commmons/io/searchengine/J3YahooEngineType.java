/*
 * Engine type in the YahooSearchEngineType hierarchy with two factories: one builds a
 * YahooAltSearchEngine from the emulation strategy, the other a YahooApiSearchEngine from an
 * access key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class J3YahooEngineType extends SearchEngineList.YahooSearchEngineType {
    J3YahooEngineType(String name) {
        super(name);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngines, SearchEngineHumanEmulationStrategy strategy) {
        return new YahooAltSearchEngine(strategy);
    }

    protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngines, String accessKey) {
        // This type is passed in as the API engine's type, followed by the key and two empty
        // strings; the engine list is unused.
        return new YahooApiSearchEngine(this, accessKey, "", "");
    }
}

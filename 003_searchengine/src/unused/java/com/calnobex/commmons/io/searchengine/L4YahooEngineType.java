/*
 * Engine type in the YahooSearchEngineType hierarchy with two factories: one builds a
 * YahooTitleSearchEngine from the emulation strategy, the other a YahooApiSearchEngine from an
 * access key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class L4YahooEngineType extends SearchEngineList.YahooSearchEngineType {
    L4YahooEngineType(String name) {
        super(name);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngines, SearchEngineHumanEmulationStrategy strategy) {
        return new YahooTitleSearchEngine(strategy);
    }

    protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngines, String accessKey) {
        // This is the five-argument API constructor: this type, the key, then three empty strings;
        // the engine list is unused.
        return new YahooApiSearchEngine(this, accessKey, "", "", "");
    }
}

/*
 * Ties a type string under YahooSearchEngineType to a factory for YahooCwSearchEngine objects,
 * using nothing but the supplied strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.YahooSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

/**
* YahooCwSearchEngineType implements search engine type's interface for YahooCwSearchEngine
 */
class YahooCwSearchEngineType extends YahooSearchEngineType {
    /**
     * The type string goes unchanged to the YahooSearchEngineType constructor.
     */
    YahooCwSearchEngineType(String type) {

        super(type);
    }

    /**
     * Returns a new YahooCwSearchEngine on every call; the searchEngineList and
     * searchEnginesSettings arguments have no effect on it.
     */
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {

        return new YahooCwSearchEngine(strategy);
    }
}

/*
 * A YahooSearchEngineType variant whose factory yields YahooMwSearchEngine objects; the
 * constructor passes its type string unchanged to the superclass.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.YahooSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class YahooMwSearchEngineType extends YahooSearchEngineType {
    YahooMwSearchEngineType(String type) {

        super(type);
    }

    /**
     * Each call returns a new YahooMwSearchEngine built from the strategy only; the list and
     * settings arguments are never read.
     */
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {

        return new YahooMwSearchEngine(strategy);
    }
}

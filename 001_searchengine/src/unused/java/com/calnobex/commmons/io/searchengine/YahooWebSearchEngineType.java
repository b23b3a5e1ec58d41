/*
 * Yahoo engine type with two factories. The web variant is a new YahooWebSearchEngine3 on the
 * given strategy. The API variant is a YahooApiSearchEngine built from this type, the key,
 * getCountryId() and an empty string.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooWebSearchEngineType extends SearchEngineList.YahooSearchEngineType {
    YahooWebSearchEngineType(String type) {
        super(type);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy strategy) {
        return new YahooWebSearchEngine3(strategy);
    }

    protected SearchEngine createYahooAPISearchEngine( SearchEngineList searchEngineList, String key ) {
        return new YahooApiSearchEngine( this, key, getCountryId(), "");
    }
}

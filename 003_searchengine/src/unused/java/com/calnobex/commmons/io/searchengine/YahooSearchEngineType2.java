/*
 * Factory for one SearchEngineList.YahooSearchEngineType: createYahooSearchEngine returns a new
 * YahooSearchEngineD with the given strategy, and createYahooAPISearchEngine a new
 * YahooApiSearchEngine bound to this type, the key, an empty string and this type's language id.
 * Neither uses the list argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineType2 extends SearchEngineList.YahooSearchEngineType {
    YahooSearchEngineType2(String id) {
        super(id);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy humanStrategy) {
        return new YahooSearchEngineD(humanStrategy);
    }

    protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
        return new YahooApiSearchEngine(this, apiKey, "", this.getLanguageId());
    }
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeThree extends SearchEngineList.YahooSearchEngineType {
    YahooSearchEngineTypeThree(String caption) {
        super(caption);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
        return new YahooSearchEngineVariantC(searchEngineHumanEmulationStrategy);
    }

    protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String languageId) {
        return new YahooApiSearchEngine(this, languageId, "", "", "");
    }
}

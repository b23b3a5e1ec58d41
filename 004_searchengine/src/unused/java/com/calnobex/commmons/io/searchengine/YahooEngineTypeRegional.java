package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooEngineTypeRegional extends SearchEngineList.YahooSearchEngineType {

    YahooEngineTypeRegional(String name) {
        super(name);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList searchEnginesList, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        return new YahooSearchEngineRegional(humanEmulationStrategy);
    }
    
    protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEnginesList, String apiKey) {
        // This call uses a five-argument constructor, unlike the four-argument one in the Basic
        // and Keyed types, so the ids are read from this type's getters on each call.
        return new YahooApiSearchEngine(this, apiKey, "", getCountryId(), getLanguageId());
    }
}

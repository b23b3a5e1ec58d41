package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooEngineTypeBasic extends SearchEngineList.YahooSearchEngineType {

    YahooEngineTypeBasic(String name) {
        super(name);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList searchEnginesList, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        return new YahooSearchEngineBasic(humanEmulationStrategy);
    }
    
    protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEnginesList, String apiKey) {
        // Both trailing arguments are empty literals. The Keyed type puts a decoded string in the
        // last one, and the Regional type passes country and language ids.
        return new YahooApiSearchEngine(this, apiKey, "", "");
    }
}

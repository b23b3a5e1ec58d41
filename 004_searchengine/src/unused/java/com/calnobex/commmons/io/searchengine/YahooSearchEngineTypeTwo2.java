/*
 * Yahoo engine type whose factories return a YahooSearchEngineB built from the emulation strategy
 * for the scraping path, and a YahooApiSearchEngine bound to this type and the API key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeTwo2 extends SearchEngineList.YahooSearchEngineType {
    YahooSearchEngineTypeTwo2(String name) {
      super(name);
    }

    /**
     * The list argument is not used.
     */
    protected SearchEngine createYahooSearchEngine(SearchEngineList l, SearchEngineHumanEmulationStrategy emulationStrategy) {
      return new YahooSearchEngineB(emulationStrategy);
    }

    /**
     * Same API engine arguments as YahooSearchEngineTypeOne2, so the two types differ only in
     * their scraping engine.
     */
    protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
      return new YahooApiSearchEngine(this, apiKey, "", "");
    }
  }

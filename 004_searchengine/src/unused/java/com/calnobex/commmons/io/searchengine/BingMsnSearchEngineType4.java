/*
 * Bing engine type whose factories return an MsnSearchEngine built from the emulation strategy for
 * the scraping path, and an MsnApiSearchEngine bound to this type and the API key for the API
 * path.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnSearchEngineType4 extends SearchEngineList.BingSearchEngineType {
    BingMsnSearchEngineType4(String name) {
      super(name);
    }

    /**
     * The list argument is not used; each call returns a new engine.
     */
    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList) {
      return new MsnSearchEngine(strategy);
    }

    /**
     * The flags are false then true, the reverse of BingLiveSearchEngineType2.
     */
    protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
      return new MsnApiSearchEngine(this, apiKey, false, true);
    }
  }

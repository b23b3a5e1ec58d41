/*
 * Bing engine type whose two factories pick concrete engines: the scraping path builds a
 * LiveSearchEngine from the given emulation strategy, and the API path builds an
 * MsnApiSearchEngine bound to this type and the API key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingLiveSearchEngineType2 extends SearchEngineList.BingSearchEngineType {
    BingLiveSearchEngineType2(String name) {
      super(name);
    }

    /**
     * The list argument is not used; only the strategy reaches the new engine.
     */
    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList) {
      return new LiveSearchEngine(strategy);
    }

    /**
     * The two flags are passed as true then false; BingMsnSearchEngineType4 passes them the other
     * way round.
     */
    protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
      return new MsnApiSearchEngine(this, apiKey, true, false);
    }
  }

/*
 * Google engine type whose only override maps the generic creation request to a
 * GoogleSearchEngineG2 built from the emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleSearchEngineTypeSeven2 extends SearchEngineList.GoogleSearchEngineType {
    GoogleSearchEngineTypeSeven2(String name) {
      super(name);
    }

    /**
     * The list and settings arguments are ignored; each call returns a new engine whose
     * constructor gets only the strategy.
     */
    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList l, SearchEnginesSettings searchEnginesSettings) {
      return new GoogleSearchEngineG2(strategy);
    }
  }

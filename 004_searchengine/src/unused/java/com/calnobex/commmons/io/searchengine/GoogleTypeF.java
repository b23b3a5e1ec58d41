/*
 * Registers one variant of the parent engine type; its factory builds this variant's engine from
 * the strategy alone.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleTypeF extends SearchEngineList.GoogleSearchEngineType {
   GoogleTypeF(String name) {
      super(name);
   }

   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy searchEngineStrategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {
      // The list and settings arguments are dropped; a new engine object comes back on every call.
      return new GoogleTypeFEngine(searchEngineStrategy);
   }
}

/*
 * Registers one Google engine type under a name chosen by the caller. Its factory ignores the
 * engine list and the settings, and wraps the supplied strategy in a GoogleVariant7SearchEngine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleSearchEngineVariant7 extends SearchEngineList.GoogleSearchEngineType {

   GoogleSearchEngineVariant7(String name) {
      super(name);
   }

   /**
    * Each call builds a new engine, so separate callers never share an instance.
    */
   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {
      return new GoogleVariant7SearchEngine(strategy);
   }
}

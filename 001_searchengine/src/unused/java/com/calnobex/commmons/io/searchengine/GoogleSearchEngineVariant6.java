/*
 * Registers one Google engine type under a name chosen by the caller. Its factory ignores the
 * engine list and the settings, and wraps the supplied human emulation strategy in a
 * GoogleVariant6SearchEngine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleSearchEngineVariant6 extends SearchEngineList.GoogleSearchEngineType {

   GoogleSearchEngineVariant6(String name) {
      super(name);
   }

   /**
    * Each call builds a new engine, so separate callers never share an instance.
    */
   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {
      return new GoogleVariant6SearchEngine(humanEmulationStrategy);
   }
}

/*
 * Registers one Google engine type under a name chosen by the caller. Its factory ignores the
 * engine list and the settings, and wraps the supplied human emulation strategy in a
 * GoogleVariant5SearchEngine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleSearchEngineVariant5 extends SearchEngineList.GoogleSearchEngineType {

   GoogleSearchEngineVariant5(String name) {
      super(name);
   }

   /**
    * Each call builds a new engine, so separate callers never share an instance.
    */
   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {
      return new GoogleVariant5SearchEngine(humanEmulationStrategy);
   }
}

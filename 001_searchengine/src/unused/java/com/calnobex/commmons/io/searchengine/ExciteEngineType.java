/*
 * Engine type whose factory builds a new ExciteSearchEngine from the human emulation strategy
 * only, leaving the list and settings arguments unused, so each call returns a separate engine
 * instance.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class ExciteEngineType extends SearchEngineList.GoogleSearchEngineType {
   ExciteEngineType(String name) {
      super(name);
   }

   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list, SearchEnginesSettings settings) {
      return new ExciteSearchEngine(strategy);
   }
}

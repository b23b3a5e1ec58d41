/*
 * Engine type whose factory builds a new GoogleNewsSearchEngine3 from the human emulation strategy
 * only, ignoring the list and settings, so every call returns a separate engine instance.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleNewsEngineType extends SearchEngineList.GoogleSearchEngineType {
   GoogleNewsEngineType(String name) {
      super(name);
   }

   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list, SearchEnginesSettings settings) {
      return new GoogleNewsSearchEngine3(strategy);
   }
}

/*
 * A Google-family engine type that passes its id to GoogleSearchEngineType. Each
 * createSearchEngine call yields a new GoogleVariantFourSearchEngine built from the emulation
 * strategy alone, so the list and settings do not shape it.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleVariantFourSearchEngineType extends SearchEngineList.GoogleSearchEngineType {
   GoogleVariantFourSearchEngineType(String typeById) {
      super(typeById);
   }

   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {
      return new GoogleVariantFourSearchEngine(humanEmulationStrategy);
   }
}

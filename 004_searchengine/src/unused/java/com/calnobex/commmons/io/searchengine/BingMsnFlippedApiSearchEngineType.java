/*
 * A Bing-family engine type whose web factory builds a BingMsnFlippedSearchEngine from the
 * emulation strategy alone, and whose API factory builds an MsnApiSearchEngine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnFlippedApiSearchEngineType extends SearchEngineList.BingSearchEngineType {
   BingMsnFlippedApiSearchEngineType(String typeById) {
      super(typeById);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEngineList) {
      return new BingMsnFlippedSearchEngine(humanEmulationStrategy);
   }

   /**
    * The flags go in as false then true, the reverse of the true, false pair that the other Bing
    * types in this package pass.
    */
   protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
      return new MsnApiSearchEngine(this, apiKey, false, true);
   }
}

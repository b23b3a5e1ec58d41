/*
 * A Bing-family engine type whose web factory wraps the emulation strategy in a
 * BingMsnThirdSearchEngine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnThirdSearchEngineType extends SearchEngineList.BingSearchEngineType {
   BingMsnThirdSearchEngineType(String typeById) {
      super(typeById);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList searchEngineList) {
      return new BingMsnThirdSearchEngine(humanEmulationStrategy);
   }

   /**
    * Only the web engine differs from the plain MSN type; the API engine gets this type, the key
    * and the flags true, false.
    */
   protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
      return new MsnApiSearchEngine(this, apiKey, true, false);
   }
}

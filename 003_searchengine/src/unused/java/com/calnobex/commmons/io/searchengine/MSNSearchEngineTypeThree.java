/*
 * Factory for one SearchEngineList.MSNSearchEngineType: createMSNSearchEngine returns a new
 * MSNSearchEngineThree with the given strategy, and createMSNAPISearchEngine a new
 * MSNApiSearchEngine bound to this type and the API key with flags true and false, the reverse of
 * the other types.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNSearchEngineTypeThree extends SearchEngineList.MSNSearchEngineType {

   MSNSearchEngineTypeThree(String name) {
      super(name);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulation, SearchEngineList searchEngineList) {
      return new MSNSearchEngineThree(humanEmulation);
   }

   protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
      return new MSNApiSearchEngine(this, apiKey, true, false);
   }
}

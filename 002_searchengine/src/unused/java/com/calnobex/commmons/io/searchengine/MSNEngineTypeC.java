/*
 * MSN engine type with two factories: createMSNSearchEngine returns a new gt around the strategy,
 * and createMSNAPISearchEngine builds kb through its two-argument form, passing only this type and
 * the API key, with no boolean flags. Neither factory reads the list argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNEngineTypeC extends SearchEngineList.MSNSearchEngineType {
   MSNEngineTypeC(String name) {
      super(name);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
      return new gt(strategy);
   }

   protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey) {
      return new kb(this, apiKey);
   }
}

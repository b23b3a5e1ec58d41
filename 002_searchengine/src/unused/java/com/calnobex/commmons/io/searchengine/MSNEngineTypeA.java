/*
 * MSN engine type with two factories: createMSNSearchEngine returns a new jt around the strategy,
 * and createMSNAPISearchEngine returns a new kb from this type, the API key, true and false.
 * Neither factory reads the list argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNEngineTypeA extends SearchEngineList.MSNSearchEngineType {
   MSNEngineTypeA(String name) {
      super(name);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
      return new jt(strategy);
   }

   protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey) {
      return new kb(this, apiKey, true, false);
   }
}

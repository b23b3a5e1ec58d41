/*
 * Supplies two engine kinds under one MSNSearchEngineType id: a page-driven MsnSearchEngineB built
 * from a strategy, and an MsnApiSearchEngine bound to this type and an API key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.MSNSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnSearchEngineTypeB extends MSNSearchEngineType {
   MsnSearchEngineTypeB(String id) {
      super(id);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
      // The list argument is not read.
      return new MsnSearchEngineB(strategy);
   }

   protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey) {
      // Passes false then true after this type and key, the same flags as types C and D.
      return new MsnApiSearchEngine(this, apiKey, false, true);
   }
}

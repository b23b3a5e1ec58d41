/*
 * Supplies two engine kinds under one MSNSearchEngineType id: a page-driven MsnSearchEngineA built
 * from a strategy, and an MsnApiSearchEngine bound to this type and an API key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.MSNSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnSearchEngineTypeA extends MSNSearchEngineType {
   MsnSearchEngineTypeA(String id) {
      super(id);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
      // The list argument is not read.
      return new MsnSearchEngineA(strategy);
   }

   protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey) {
      // Uses the two-argument constructor, whereas the B, C and D types pass two extra boolean
      // flags.
      return new MsnApiSearchEngine(this, apiKey);
   }

}

/*
 * Registers an MSN engine type by name with two factories. The scraping factory wraps a strategy
 * in an MsnVariant3SearchEngine, and the API factory builds an MsnApiSearchEngine bound to this
 * type and key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnSearchEngineVariant3 extends SearchEngineList.MSNSearchEngineType {

   MsnSearchEngineVariant3(String name) {
      super(name);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList) {
      return new MsnVariant3SearchEngine(strategy);
   }

   protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
      // Uses the two-argument constructor, without the boolean flags that variant 1 passes.
      return new MsnApiSearchEngine(this, apiKey);
   }
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnWebEngineType extends SearchEngineList.MSNSearchEngineType {
   MsnWebEngineType(String name) {
      super(name);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
      MsnWebSearchEngine engine = new MsnWebSearchEngine(strategy);
      return engine;
   }

   protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey) {
      MsnApiSearchEngine engine = new MsnApiSearchEngine(this, apiKey, false, true);
      return engine;
   }
}

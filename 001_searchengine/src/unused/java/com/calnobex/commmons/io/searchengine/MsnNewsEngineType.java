package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnNewsEngineType extends SearchEngineList.MSNSearchEngineType {
   MsnNewsEngineType(String name) {
      super(name);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
      MsnNewsSearchEngine3 engine = new MsnNewsSearchEngine3(strategy);
      return engine;
   }

   protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey) {
      MsnApiSearchEngine engine = new MsnApiSearchEngine(this, apiKey, true, false);
      return engine;
   }
}

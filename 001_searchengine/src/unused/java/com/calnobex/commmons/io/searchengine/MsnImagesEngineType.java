package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnImagesEngineType extends SearchEngineList.MSNSearchEngineType {
   MsnImagesEngineType(String name) {
      super(name);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
      MsnImagesSearchEngine engine = new MsnImagesSearchEngine(strategy);
      return engine;
   }

   protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey) {
      MsnApiSearchEngine engine = new MsnApiSearchEngine(this, apiKey, true, false);
      return engine;
   }
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNSearchEngineTypeTwo extends SearchEngineList.MSNSearchEngineType {

   MSNSearchEngineTypeTwo(String url) {
      super(url);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulation, SearchEngineList searchEngineList) {
      return new MSNSearchEngineTwo(humanEmulation);
   }

   protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String appId) {
      return new MSNApiSearchEngine(this, appId, false, true);
   }
}

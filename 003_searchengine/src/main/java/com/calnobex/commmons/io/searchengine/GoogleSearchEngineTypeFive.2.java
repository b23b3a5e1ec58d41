package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleSearchEngineTypeFive extends SearchEngineList.GoogleSearchEngineType {

   GoogleSearchEngineTypeFive(String url) {
      super(url);
   }

   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulation, SearchEngineList searchEngineList, SearchEnginesSettings settings) {
      return new GoogleSearchEngineFive(humanEmulation);
   }
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeTwo extends SearchEngineList.YahooSearchEngineType {

   YahooSearchEngineTypeTwo(String url) {
      super(url);
   }

   protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy humanEmulation) {
      return new YahooSearchEngineTwo(humanEmulation);
   }

   protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String appId) {
      return new YahooApiSearchEngine(this, appId, "", "");
   }
}

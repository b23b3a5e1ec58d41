package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooNewsEngineType extends SearchEngineList.YahooSearchEngineType {
   YahooNewsEngineType(String name) {
      super(name);
   }

   protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
      YahooNewsSearchEngine engine = new YahooNewsSearchEngine(strategy);
      return engine;
   }

   protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey) {
      YahooApiSearchEngine engine = new YahooApiSearchEngine(this, apiKey, "", "");
      return engine;
   }
}

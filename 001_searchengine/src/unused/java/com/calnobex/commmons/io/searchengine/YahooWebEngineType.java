package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooWebEngineType extends SearchEngineList.YahooSearchEngineType {
   YahooWebEngineType(String name) {
      super(name);
   }

   protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
      YahooWebSearchEngine engine = new YahooWebSearchEngine(strategy);
      return engine;
   }

   protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey) {
      YahooApiSearchEngine engine = new YahooApiSearchEngine(this, apiKey, this.getCountryId(), "");
      return engine;
   }
}

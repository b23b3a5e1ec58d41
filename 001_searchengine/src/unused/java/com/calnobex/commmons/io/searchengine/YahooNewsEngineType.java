/*
 * Yahoo news engine type: the page-based factory wraps the strategy in a YahooNewsSearchEngine,
 * and the API factory builds a YahooApiSearchEngine from this type and the key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooNewsEngineType extends SearchEngineList.YahooSearchEngineType {
   YahooNewsEngineType(String name) {
      super(name);
   }

   protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
      return new YahooNewsSearchEngine(strategy);
   }

   protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey) {
      return new YahooApiSearchEngine(this, apiKey, "", "");
   }
}

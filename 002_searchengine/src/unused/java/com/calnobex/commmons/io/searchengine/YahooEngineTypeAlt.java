/*
 * Yahoo engine type whose non-API factory returns a new y3 around the strategy and whose API
 * factory returns a new mb from this type, the key and two empty strings. That is one argument
 * fewer than YahooEngineType passes, and neither factory reads the list.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooEngineTypeAlt extends SearchEngineList.YahooSearchEngineType {
   YahooEngineTypeAlt(String name) {
      super(name);
   }

   protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
      return new y3(strategy);
   }

   protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey) {
      return new mb(this, apiKey, "", "");
   }
}

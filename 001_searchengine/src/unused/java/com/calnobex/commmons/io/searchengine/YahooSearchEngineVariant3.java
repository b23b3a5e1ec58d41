/*
 * Registers a Yahoo engine type by name. Scraping requests get a YahooVariant3SearchEngine around
 * the strategy, and API requests get a YahooApiSearchEngine bound to this type and key, with both
 * trailing strings empty.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineVariant3 extends SearchEngineList.YahooSearchEngineType {

   YahooSearchEngineVariant3(String name) {
      super(name);
   }

   protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy strategy) {
      return new YahooVariant3SearchEngine(strategy);
   }

   protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
      // Neither trailing argument is set, the same as variant 1.
      return new YahooApiSearchEngine(this, apiKey, "", "");
   }
}

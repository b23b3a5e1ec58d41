/*
 * Supplies two factories for one engine variant: a strategy-driven engine and an API engine built
 * from an id. Both leave their SearchEngineList argument unused.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooTypeB extends SearchEngineList.YahooSearchEngineType {
   YahooTypeB(String name) {
      super(name);
   }

   protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy searchEngineStrategy) {
      return new YahooTypeBEngine(searchEngineStrategy);
   }

   protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String id) {
      // The country id is left out, unlike the A variant's five-argument call.
      return new YahooApiSearchEngine(this, id, "", "");
   }
}

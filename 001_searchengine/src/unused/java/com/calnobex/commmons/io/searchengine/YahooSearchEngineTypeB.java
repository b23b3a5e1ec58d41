/*
 * Supplies two engine kinds under one YahooSearchEngineType id: a page-driven YahooSearchEngineB
 * built from a strategy, and a YahooApiSearchEngine bound to this type and an API key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.YahooSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeB extends YahooSearchEngineType {

   YahooSearchEngineTypeB(String id) {
      super(id);
   }

   protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
      // The list argument is not read.
      return new YahooSearchEngineB(strategy);
   }

   protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey) {
      // The last argument is read from getLanguageId when this method runs, so it reflects the
      // type's language id at the moment the API engine is created.
      return new YahooApiSearchEngine(this, apiKey, "", this.getLanguageId());
   }

}

/*
 * Yahoo engine type with two factories. One builds a YahooEngineK3 from a human-emulation
 * strategy, and the other builds a YahooApiSearchEngine from an API key alone.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.YahooSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeO extends YahooSearchEngineType {
   YahooSearchEngineTypeO(String name) {
      super(name);
   }

   /**
    * The list argument is ignored, so only the strategy reaches the new engine.
    */
   protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
      return new YahooEngineK3(strategy);
   }

   /**
    * Both arguments after the key are empty strings, so neither getCountryId() nor getLanguageId()
    * is consulted; list is ignored.
    */
   protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String key) {
      return new YahooApiSearchEngine(this, key, "", "");
   }
}

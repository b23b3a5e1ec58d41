/*
 * A Yahoo-family engine type whose web factory wraps the emulation strategy in a
 * YahooRegionalWebSearchEngine and whose API factory builds a YahooApiSearchEngine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooRegionalSearchEngineType extends SearchEngineList.YahooSearchEngineType {
   YahooRegionalSearchEngineType(String typeById) {
      super(typeById);
   }

   protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
      return new YahooRegionalWebSearchEngine(humanEmulationStrategy);
   }

   /**
    * In place of the second empty string, this type's country id and language id are passed, which
    * selects the five-argument constructor.
    */
   protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
      return new YahooApiSearchEngine(this, apiKey, "", this.getCountryId(), this.getLanguageId());
   }
}

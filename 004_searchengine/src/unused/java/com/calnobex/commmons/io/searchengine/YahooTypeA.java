/*
 * Gives the list two factories for one variant. One builds an engine from a human-emulation
 * strategy, the other an API engine from an id plus this type's country id. The list argument is
 * unused.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooTypeA extends SearchEngineList.YahooSearchEngineType {
   YahooTypeA(String name) {
      super(name);
   }

   protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy searchEngineStrategy) {
      return new YahooTypeAEngine(searchEngineStrategy);
   }

   protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String id) {
      // The country id sits between two empty strings; the B variant calls a four-argument form
      // without it.
      return new YahooApiSearchEngine(this, id, "", this.getCountryId(), "");
   }
}

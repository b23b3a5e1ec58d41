/*
 * Yahoo engine type with two factories. One builds a YahooEngineW3 from a human-emulation
 * strategy, and the other builds a YahooApiSearchEngine from an API key and this type's language
 * id.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.YahooSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeP extends YahooSearchEngineType {
   YahooSearchEngineTypeP(String name) {
      super(name);
   }

   /**
    * The list argument is ignored, so only the strategy reaches the new engine.
    */
   protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
      return new YahooEngineW3(strategy);
   }

   /**
    * After this type and the key come an empty string and then the language id from
    * getLanguageId(); list is ignored.
    */
   protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String key) {
      return new YahooApiSearchEngine(this, key, "", this.getLanguageId());
   }
}

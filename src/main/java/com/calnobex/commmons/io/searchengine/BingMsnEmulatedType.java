/*
 * Gives the list two factories for the plain emulated engine: one wraps a human-emulation
 * strategy, the other builds an API engine from a key. Neither reads the list it receives.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnEmulatedType extends SearchEngineList.BingSearchEngineType {
   BingMsnEmulatedType(String name) {
      super(name);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy searchEngineStrategy, SearchEngineList searchEngineList) {
      return new BingMsnEmulatedSearchEngine(searchEngineStrategy);
   }

   protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String key) {
      // The flags true, false reverse the false, true order that the emulated B and API A variants
      // pass.
      return new MsnApiSearchEngine(this, key, true, false);
   }
}

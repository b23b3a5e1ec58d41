/*
 * Supplies both factories of an MSN engine type: a page-based MsnImagesSearchEngine driven by the
 * human emulation strategy, and an API engine built from a key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnImagesEngineType extends SearchEngineList.MSNSearchEngineType {
   MsnImagesEngineType(String name) {
      super(name);
   }

   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
      return new MsnImagesSearchEngine(strategy);
   }

   protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey) {
      // The list is unused; the engine receives this type, the key and the flags true then false.
      return new MsnApiSearchEngine(this, apiKey, true, false);
   }
}

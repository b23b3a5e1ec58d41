/*
 * MSN engine type with two factories. One builds an MSNEngineWt from a human-emulation strategy,
 * and the other builds an MSNApiEngineLb from an API key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.MSNSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNSearchEngineTypeL extends MSNSearchEngineType {
   MSNSearchEngineTypeL(String name) {
      super(name);
   }

   /**
    * The list argument is ignored, so only the strategy reaches the new engine.
    */
   public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list) {
      return new MSNEngineWt(strategy);
   }

   /**
    * Passes this type, the key and the flags true then false to the four-argument constructor;
    * list is ignored.
    */
   protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String key) {
      return new MSNApiEngineLb(this, key, true, false);
   }
}

/*
 * Engine type built on SearchEngineTypeBase whose one-argument factory wraps the given strategy in
 * a new HumanEmulatedEngineIq on every call.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class HumanEmulatedSearchEngineType extends SearchEngineTypeBase {
   HumanEmulatedSearchEngineType(String name) {
      super(name);
   }

   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy) {
      return new HumanEmulatedEngineIq(strategy);
   }
}

/*
 * Maps a type id to engine construction: the id goes to SearchEngineTypeBase, and
 * createSearchEngine returns a new GenericSearchEngine built from the given strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class GenericSearchEngineType extends SearchEngineTypeBase {
   GenericSearchEngineType(String id) {
      super(id);
   }

   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy) {
      return new GenericSearchEngine(strategy);
   }
}

/*
 * A search-engine type whose major type, type string and two flags pass unchanged to
 * SearchEngineType. createSearchEngine returns a new HumanSearchEngineImpl on every call, built
 * only from the strategy, and it does not use the engine list or the settings passed in.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.MajorSearchEngineType.MajorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class HumanSearchEngineType extends SearchEngineType {

   HumanSearchEngineType(MajorType majorType, String type, boolean id, boolean international) {
      super(majorType, type, id, international);
   }

   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList, SearchEnginesSettings settings) {
      return new HumanSearchEngineImpl(strategy);
   }
}

/*
 * Google engine type whose id is held by GoogleSearchEngineType; asking it for an engine yields a
 * GoogleSearchEngineF built from the human emulation strategy alone.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.GoogleSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleSearchEngineTypeF extends GoogleSearchEngineType {
   GoogleSearchEngineTypeF(String id) {
      super(id);
   }

   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list, SearchEnginesSettings settings) {
      // The list and settings arguments are never read, and each call returns a fresh instance.
      return new GoogleSearchEngineF(strategy);
   }

}

/*
 * An engine type whose constructor passes the major type, the type string and the selectable and
 * showIndex flags unchanged to SearchEngineType. Its factory returns a fresh CustomSearchEngine
 * for each call, built from the emulation strategy alone, so the list and settings passed in do
 * not shape the engine it makes.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.MajorSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class CustomSearchEngineType extends SearchEngineType {
   CustomSearchEngineType(MajorSearchEngineType.MajorType major, String type, boolean selectable, boolean showIndex) {
      super(major, type, selectable, showIndex);
   }

   @Override
   public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings) {
      return new CustomSearchEngine(searchEngineHumanEmulationStrategy);
   }
}

/*
 * Engine type whose factory ignores the list and settings arguments and wraps the given strategy
 * in a GoogleHumanEmulationEngineD.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.GoogleSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleSearchEngineVariantE extends GoogleSearchEngineType {

  GoogleSearchEngineVariantE(String name)
  {
    // The name goes straight to the GoogleSearchEngineType constructor.
    super(name);
  }

  @Override
  public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList, SearchEnginesSettings searchEnginesSettings)
  {
    // Each call creates a new engine; nothing is cached between calls.
    return new GoogleHumanEmulationEngineD(strategy);
  }

}

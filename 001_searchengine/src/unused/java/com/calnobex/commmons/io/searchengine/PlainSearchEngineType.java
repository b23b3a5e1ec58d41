/*
 * Engine type that returns a new PlainSearchEngine built from the given strategy each time
 * createSearchEngine is called.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class PlainSearchEngineType
  extends SearchEngineTypeBase
{
  PlainSearchEngineType(String type)
  {
    super(type);
  }
  
  @Override
  public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy)
  {
    return new PlainSearchEngine(strategy);
  }
}

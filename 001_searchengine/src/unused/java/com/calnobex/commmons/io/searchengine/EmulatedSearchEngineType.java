/*
 * Defines an engine type whose factory always builds a GoogleSearchEngine, whatever name it was
 * given.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class EmulatedSearchEngineType
  extends AbstractEmulatedEngineType
{
  EmulatedSearchEngineType(String name)
  {
    super(name);
  }
  
  /**
   * The strategy is passed straight through, and each call returns a new engine.
   */
  @Override
  public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy)
  {
    return new GoogleSearchEngine(strategy);
  }
}

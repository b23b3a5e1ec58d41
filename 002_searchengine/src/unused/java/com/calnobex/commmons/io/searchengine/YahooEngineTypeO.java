/*
 * Yahoo engine type that creates a new YahooSearchEngineO from the strategy. Its API factory
 * passes this type, the key and two empty strings to YahooAPISearchEngine, and the list argument
 * is ignored throughout.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooEngineTypeO extends SearchEngineList.YahooSearchEngineType
{
  YahooEngineTypeO(String name)
  {
    super(name);
  }

  protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy)
  {
    return new YahooSearchEngineO(strategy);
  }

  protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey)
  {
    return new YahooAPISearchEngine(this, apiKey, "", "");
  }
}

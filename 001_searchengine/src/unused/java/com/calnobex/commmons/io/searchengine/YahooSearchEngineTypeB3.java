/*
 * Builds Yahoo engines for type B3. The human-emulation path wraps the strategy in a
 * YahooHumanEmulationEngineB. The API path uses the four-argument YahooApiSearchEngine
 * constructor, which takes no country id and passes two empty strings.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeB3
  extends SearchEngineList.YahooSearchEngineType
{
  YahooSearchEngineTypeB3(String type)
  {
    super(type);
  }
  
  protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy)
  {
    return new YahooHumanEmulationEngineB(strategy);
  }
  
  protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey)
  {
    return new YahooApiSearchEngine(this, apiKey, "", "");
  }
}

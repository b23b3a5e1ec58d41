/*
 * MSN engine type creating an MSNSearchEngineM from the strategy alone, plus an MSNAPISearchEngine
 * bound to this type and the supplied key. Neither factory uses the list.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNEngineTypeM extends SearchEngineList.MSNSearchEngineType
{
  MSNEngineTypeM(String name)
  {
    super(name);
  }

  public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list)
  {
    return new MSNSearchEngineM(strategy);
  }

  protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey)
  {
    // Same flag pair, true then false, as the K and L types.
    return new MSNAPISearchEngine(this, apiKey, true, false);
  }
}

/*
 * Gives an MSN engine type two factory paths. One builds a MsnHumanEmulationEngineB from the
 * strategy, and the other builds a MsnApiSearchEngine bound to this type and the given key.
 * Neither path uses the list argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnSearchEngineTypeB2
  extends SearchEngineList.MSNSearchEngineType
{
  MsnSearchEngineTypeB2(String type)
  {
    super(type);
  }
  
  public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list)
  {
    return new MsnHumanEmulationEngineB(strategy);
  }
  
  protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey)
  {
    return new MsnApiSearchEngine(this, apiKey);
  }
}

/*
 * Gives an MSN engine type two factory paths. One builds a MsnHumanEmulationEngineC from the
 * strategy, and the other builds a MsnApiSearchEngine from this type and the key. Neither path
 * uses the list argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnSearchEngineTypeC2
  extends SearchEngineList.MSNSearchEngineType
{
  MsnSearchEngineTypeC2(String type)
  {
    super(type);
  }
  
  public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list)
  {
    return new MsnHumanEmulationEngineC(strategy);
  }
  
  protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey)
  {
    // Unlike types A2 and B2, this passes two extra boolean arguments to MsnApiSearchEngine:
    // false, then true.
    return new MsnApiSearchEngine(this, apiKey, false, true);
  }
}

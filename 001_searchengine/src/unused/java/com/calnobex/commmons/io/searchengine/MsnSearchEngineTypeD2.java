/*
 * Gives an MSN engine type two factory paths. One builds a MsnHumanEmulationEngineD from the
 * strategy, and the other builds a MsnApiSearchEngine from this type and the key. Neither path
 * uses the list argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnSearchEngineTypeD2
  extends SearchEngineList.MSNSearchEngineType
{
  MsnSearchEngineTypeD2(String type)
  {
    super(type);
  }
  
  public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list)
  {
    return new MsnHumanEmulationEngineD(strategy);
  }
  
  protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey)
  {
    // Passes the same extra false and true flags as type C2.
    return new MsnApiSearchEngine(this, apiKey, false, true);
  }
}

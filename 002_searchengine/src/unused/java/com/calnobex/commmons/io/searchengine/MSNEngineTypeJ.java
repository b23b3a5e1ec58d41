/*
 * MSN engine type whose scraping engine is an MSNSearchEngineJ built from the strategy alone. Its
 * API engine is an MSNAPISearchEngine bound to this type and the given key; the list argument is
 * unused by both factories.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNEngineTypeJ extends SearchEngineList.MSNSearchEngineType
{
  MSNEngineTypeJ(String name)
  {
    super(name);
  }

  public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list)
  {
    return new MSNSearchEngineJ(strategy);
  }

  protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey)
  {
    // The two flags are false then true, the reverse of the pair used by the K, L and M types.
    return new MSNAPISearchEngine(this, apiKey, false, true);
  }
}

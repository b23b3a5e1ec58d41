/*
 * Builds Yahoo engines for type A3. The human-emulation path wraps the strategy in a
 * YahooHumanEmulationEngine. The API path creates a YahooApiSearchEngine from this type, the key
 * and the country id, with empty strings on either side of the country id.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeA3
  extends SearchEngineList.YahooSearchEngineType
{
  YahooSearchEngineTypeA3(String type)
  {
    super(type);
  }
  
  protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy)
  {
    return new YahooHumanEmulationEngine(strategy);
  }
  
  protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey)
  {
    return new YahooApiSearchEngine(this, apiKey, "", getCountryId(), "");
  }
}

/*
 * A YahooSearchEngineType with two factories: one builds a YahooEngineThree from a strategy, the
 * other a YahooApiSearchEngine from a key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooEngineTypeThree
  extends SearchEngineList.YahooSearchEngineType
{
  YahooEngineTypeThree(String name)
  {
    super(name);
  }
  
  /**
   * The list argument is ignored, and each call returns a new engine.
   */
  protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy)
  {
    return new YahooEngineThree(strategy);
  }
  
  /**
   * Unlike the other Yahoo types shown, this one passes both getCountryId() and getLanguageId(),
   * after the key and a fixed string.
   */
  protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey)
  {
    return new YahooApiSearchEngine(this, apiKey, "", getCountryId(), getLanguageId());
  }
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeB3
  extends SearchEngineList.YahooSearchEngineType
{
  YahooSearchEngineTypeB3(String paramString)
  {
    super(paramString);
  }
  
  protected SearchEngine createYahooSearchEngine(SearchEngineList paramSearchEngineList, SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy)
  {
    return new YahooHumanEmulationEngineB(paramSearchEngineHumanEmulationStrategy);
  }
  
  protected SearchEngine createYahooAPISearchEngine(SearchEngineList paramSearchEngineList, String paramString)
  {
    return new YahooApiSearchEngine(this, paramString, "", "");
  }
}

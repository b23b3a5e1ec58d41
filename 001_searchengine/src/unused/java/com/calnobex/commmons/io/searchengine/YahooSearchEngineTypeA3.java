package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeA3
  extends SearchEngineList.YahooSearchEngineType
{
  YahooSearchEngineTypeA3(String paramString)
  {
    super(paramString);
  }
  
  protected SearchEngine createYahooSearchEngine(SearchEngineList paramSearchEngineList, SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy)
  {
    return new YahooHumanEmulationEngine(paramSearchEngineHumanEmulationStrategy);
  }
  
  protected SearchEngine createYahooAPISearchEngine(SearchEngineList paramSearchEngineList, String paramString)
  {
    return new YahooApiSearchEngine(this, paramString, "", getCountryId(), "");
  }
}

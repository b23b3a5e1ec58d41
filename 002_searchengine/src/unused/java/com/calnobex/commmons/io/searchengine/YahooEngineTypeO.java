package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooEngineTypeO extends SearchEngineList.YahooSearchEngineType
{
  YahooEngineTypeO(String paramString)
  {
    super(paramString);
  }

  protected SearchEngine createYahooSearchEngine(SearchEngineList paramSearchEngineList, SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy)
  {
    return new YahooSearchEngineO(paramSearchEngineHumanEmulationStrategy);
  }

  protected SearchEngine createYahooAPISearchEngine(SearchEngineList paramSearchEngineList, String paramString)
  {
    return new YahooAPISearchEngine(this, paramString, "", "");
  }
}

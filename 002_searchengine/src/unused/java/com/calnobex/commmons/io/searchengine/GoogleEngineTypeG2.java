package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleEngineTypeG2 extends SearchEngineList.GoogleSearchEngineType
{
  GoogleEngineTypeG2(String paramString)
  {
    super(paramString);
  }

  @Override
  public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy, SearchEngineList paramSearchEngineList, SearchEnginesSettings paramSearchEnginesSettings)
  {
    return new GoogleSearchEngineG2(paramSearchEngineHumanEmulationStrategy);
  }
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleEngineTypeI extends SearchEngineList.GoogleSearchEngineType
{
  GoogleEngineTypeI(String paramString)
  {
    super(paramString);
  }

  @Override
  public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy, SearchEngineList paramSearchEngineList, SearchEnginesSettings paramSearchEnginesSettings)
  {
    return new GoogleSearchEngineI(paramSearchEngineHumanEmulationStrategy);
  }
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNEngineTypeJ extends SearchEngineList.MSNSearchEngineType
{
  MSNEngineTypeJ(String paramString)
  {
    super(paramString);
  }

  public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy, SearchEngineList paramSearchEngineList)
  {
    return new MSNSearchEngineJ(paramSearchEngineHumanEmulationStrategy);
  }

  protected SearchEngine createMSNAPISearchEngine(SearchEngineList paramSearchEngineList, String paramString)
  {
    return new MSNAPISearchEngine(this, paramString, false, true);
  }
}

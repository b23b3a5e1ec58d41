package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNEngineTypeK extends SearchEngineList.MSNSearchEngineType
{
  MSNEngineTypeK(String paramString)
  {
    super(paramString);
  }

  public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy, SearchEngineList paramSearchEngineList)
  {
    return new MSNSearchEngineK(paramSearchEngineHumanEmulationStrategy);
  }

  protected SearchEngine createMSNAPISearchEngine(SearchEngineList paramSearchEngineList, String paramString)
  {
    return new MSNAPISearchEngine(this, paramString, true, false);
  }
}

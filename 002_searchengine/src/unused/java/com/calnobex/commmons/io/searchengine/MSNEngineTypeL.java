package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNEngineTypeL extends SearchEngineList.MSNSearchEngineType
{
  MSNEngineTypeL(String paramString)
  {
    super(paramString);
  }

  public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy, SearchEngineList paramSearchEngineList)
  {
    return new MSNSearchEngineL(paramSearchEngineHumanEmulationStrategy);
  }

  protected SearchEngine createMSNAPISearchEngine(SearchEngineList paramSearchEngineList, String paramString)
  {
    return new MSNAPISearchEngine(this, paramString, true, false);
  }
}

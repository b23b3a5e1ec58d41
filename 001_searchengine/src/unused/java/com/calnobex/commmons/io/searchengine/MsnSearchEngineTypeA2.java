package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnSearchEngineTypeA2
  extends SearchEngineList.MSNSearchEngineType
{
  MsnSearchEngineTypeA2(String paramString)
  {
    super(paramString);
  }
  
  public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy, SearchEngineList paramSearchEngineList)
  {
    return new MsnHumanEmulationEngineA(paramSearchEngineHumanEmulationStrategy);
  }
  
  protected SearchEngine createMSNAPISearchEngine(SearchEngineList paramSearchEngineList, String paramString)
  {
    return new MsnApiSearchEngine(this, paramString);
  }
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnSearchEngineTypeC2
  extends SearchEngineList.MSNSearchEngineType
{
  MsnSearchEngineTypeC2(String paramString)
  {
    super(paramString);
  }
  
  public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy, SearchEngineList paramSearchEngineList)
  {
    return new MsnHumanEmulationEngineC(paramSearchEngineHumanEmulationStrategy);
  }
  
  protected SearchEngine createMSNAPISearchEngine(SearchEngineList paramSearchEngineList, String paramString)
  {
    return new MsnApiSearchEngine(this, paramString, false, true);
  }
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnSearchEngineTypeD2
  extends SearchEngineList.MSNSearchEngineType
{
  MsnSearchEngineTypeD2(String paramString)
  {
    super(paramString);
  }
  
  public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy, SearchEngineList paramSearchEngineList)
  {
    return new MsnHumanEmulationEngineD(paramSearchEngineHumanEmulationStrategy);
  }
  
  protected SearchEngine createMSNAPISearchEngine(SearchEngineList paramSearchEngineList, String paramString)
  {
    return new MsnApiSearchEngine(this, paramString, false, true);
  }
}

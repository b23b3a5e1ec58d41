package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class ApiSearchEngineTypeD extends BingSearchEngineBase {
   private static final String name = "".intern();

   public ApiSearchEngineTypeD(SearchEngineHumanEmulationStrategy emulationStrategy) {
      super(SearchEngineListImpl.ENGINE_TYPE_D, name, emulationStrategy);
   }
}

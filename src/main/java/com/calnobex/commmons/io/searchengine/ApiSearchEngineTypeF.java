package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class ApiSearchEngineTypeF extends BingSearchEngineBase {
   private static final String name = "".intern();

   public ApiSearchEngineTypeF(SearchEngineHumanEmulationStrategy emulationStrategy) {
      super(SearchEngineListImpl.ENGINE_TYPE_F, name, emulationStrategy);
   }
}

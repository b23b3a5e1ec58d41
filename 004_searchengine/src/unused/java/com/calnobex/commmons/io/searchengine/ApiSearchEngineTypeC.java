/*
 * Creates the engine for ENGINE_TYPE_C by handing that constant, the name field and the caller's
 * emulation strategy to BingSearchEngineBase.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class ApiSearchEngineTypeC extends BingSearchEngineBase {
   private static final String name = "".intern();

   public ApiSearchEngineTypeC(SearchEngineHumanEmulationStrategy emulationStrategy) {
      super(SearchEngineListImpl.ENGINE_TYPE_C, name, emulationStrategy);
   }
}

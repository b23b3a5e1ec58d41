/*
 * Creates the engine for ENGINE_TYPE_E by handing that constant, the name field and the caller's
 * emulation strategy to BingSearchEngineBase.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class ApiSearchEngineTypeE extends BingSearchEngineBase {
   private static final String name = "".intern();

   public ApiSearchEngineTypeE(SearchEngineHumanEmulationStrategy emulationStrategy) {
      super(SearchEngineListImpl.ENGINE_TYPE_E, name, emulationStrategy);
   }
}

/*
 * Creates the engine for SearchEngineListImpl.ENGINE_TYPE_A by handing that constant, the name
 * field and the caller's emulation strategy to AbstractSearchEngine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class ApiSearchEngineTypeA extends AbstractSearchEngine {
   private static final String name = "".intern();

   public ApiSearchEngineTypeA(SearchEngineHumanEmulationStrategy emulationStrategy) {
      super(SearchEngineListImpl.ENGINE_TYPE_A, name, emulationStrategy);
   }
}

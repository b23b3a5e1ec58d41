/*
 * Creates the engine for ENGINE_TYPE_B on top of SearchEngineListAlt, whose constructor takes the
 * emulation strategy second and the name third.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class ApiSearchEngineTypeB extends SearchEngineListAlt {
   private static final String name = "".intern();

   public ApiSearchEngineTypeB(SearchEngineHumanEmulationStrategy emulationStrategy) {
      super(SearchEngineListImpl.ENGINE_TYPE_B, emulationStrategy, name);
   }
}

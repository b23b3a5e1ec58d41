/*
 * Bing engine variant that adds nothing to BingSearchEngineBase beyond its type
 * BING_MSN_EMULATED_TYPE, a fixed name and the given emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class BingMsnEmulatedSearchEngine extends BingSearchEngineBase {
   private static final String name = "".intern();

   public BingMsnEmulatedSearchEngine(SearchEngineHumanEmulationStrategy emulationStrategy) {
      super(SearchEngineListImpl.BING_MSN_EMULATED_TYPE, name, emulationStrategy);
   }
}

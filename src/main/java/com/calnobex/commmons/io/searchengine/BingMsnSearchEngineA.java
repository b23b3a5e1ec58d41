/*
 * Bing engine variant that adds nothing to BingSearchEngineBase beyond its type BING_MSN_A_TYPE, a
 * fixed name and the given emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class BingMsnSearchEngineA extends BingSearchEngineBase {
   private static final String name = "".intern();

   public BingMsnSearchEngineA(SearchEngineHumanEmulationStrategy emulationStrategy) {
      super(SearchEngineListImpl.BING_MSN_A_TYPE, name, emulationStrategy);
   }
}

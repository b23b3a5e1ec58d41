/*
 * Builds a Google-based engine whose name is decoded once in a static initializer and shared by
 * all instances. The constructor hands the type constant, that name and the caller's strategy to
 * the base class.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class NamedSearchEngine extends GoogleBaseSearchEngine {

   private static final String engineName;


   public NamedSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
      super(SearchEngineListImpl.NAMED_SEARCH_ENGINE_TYPE, engineName, humanEmulationStrategy);
   }

   static {
      char[] chars = "".toCharArray();
      int i = 0;
      // XOR-decodes the name with a five-value rolling key
      do {
         // The key depends on the index mod 5 (0→102, 1→96, 2→89, 3→103, 4→96), so index 6 is
         // XOR-ed with 96.
         chars[i] = (char)(chars[i] ^ (i % 5 != 0?(i % 5 != 1?(i % 5 != 2?(i % 5 != 3?96:103):89):96):102));
         ++i;
      } while(i < chars.length);

      engineName = (new String(chars)).intern();
   }
}

/*
 * Builds an MSN-based web search engine whose three constructor strings come from a static table
 * that is filled once when the class loads and is then shared by every instance.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class ConfiguredSearchEngine extends MSNWebSearchEngine {

   /**
    * Holds the decoded entries, which the constructor reads in reverse order: entry 2 first, then
    * entry 1, then entry 0.
    */
   private static final String[] engineParams;


   public ConfiguredSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
      super(SearchEngineListImpl.CONFIGURED_SEARCH_ENGINE_TYPE, engineParams[2], engineParams[1], engineParams[0], humanEmulationStrategy);
   }

   static {
      String[] params = new String[3];
      String[] encoded = {"", "", ""};

      // each entry is XOR-decoded with a five-value rolling key
      for(int n = 0; n < encoded.length; ++n) {
         char[] chars = encoded[n].toCharArray();
         int i = 0;
         do {
            // The key depends on the index mod 5 (0→125, 1→99, 2→5, 3→72, 4→64), so index 7 is
            // XOR-ed with 5.
            chars[i] = (char)(chars[i] ^ (i % 5 != 0?(i % 5 != 1?(i % 5 != 2?(i % 5 != 3?64:72):5):99):125));
            ++i;
         } while(i < chars.length);

         // Interning lets equal decoded strings share one instance.
         params[n] = (new String(chars)).intern();
      }

      engineParams = params;
   }
}

/*
 * Builds an engine on wp by passing the parent the fh list entry, one string parameter and the
 * caller's strategy. That parameter is computed once at class load by running decode over a stored
 * string, so every instance shares it.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class GoogleSearchEngineDefault extends wp {
   private static final String engineParameter = decode("");

   public GoogleSearchEngineDefault(SearchEngineHumanEmulationStrategy strategy) {
      super(SearchEngineListImpl.fh, engineParameter, strategy);
   }

   // XOR-decodes an obfuscated string with a five-value rolling key
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      int i = 0;
      do {
         int key;
         switch (i % 5) {
            case 0:
               key = 57;
               break;
            case 1:
               key = 36;
               break;
            case 2:
               key = 84;
               break;
            case 3:
               key = 31;
               break;
            default:
               key = 95;
               break;
         }
         // Each char is XORed with the key picked by its index mod 5 from 57, 36, 84, 31, 95;
         // index 7 gives 7 % 5 = 2, so key 84, and applying the same pass twice restores the
         // input.
         chars[i] ^= key;
         i++;
      } while (i < chars.length);
      // Interning hands back the pooled instance, so equal results share one String object.
      return new String(chars).intern();
   }
}

/*
 * A Bing-based engine that passes BingSearchEngineBase the BING_VARIANT_FOUR_TYPE constant, a
 * lookup name and the caller's emulation strategy. When the class loads, the static block XORs
 * every character of a char array in place with a key that cycles through five values by position.
 * It then interns the resulting string as that name.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class BingVariantFourSearchEngine extends BingSearchEngineBase {
   private static final String lookupName;

   public BingVariantFourSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
      super(SearchEngineListImpl.BING_VARIANT_FOUR_TYPE, lookupName, humanEmulationStrategy);
   }

   static {
      char[] encoded = "".toCharArray();
      int offset = encoded.length;
      int mode;
      mode = 0;
      char[] buffer = encoded;
      int limit = offset;
      int index;
      if (offset <= 1) {
         offset = 0;
         index = mode;
         mode = offset;
      } else {
         index = mode;
         mode = 1;
      }

      while(true) {
         // mode 0 decodes the next character, any other value checks for the end
         if (mode == 0) {
            char[] target = buffer;
            offset = index;
            int savedLimit;

            do {
               char current = target[offset];
               char key;
               // Position 11 gives 11 % 5 = 1 and takes the second key, as positions 1 and 6 do.
               switch(index % 5) {
               case 0:
                  key = 88;
                  break;
               case 1:
                  key = '\u0013';
                  break;
               case 2:
                  key = ' ';
                  break;
               case 3:
                  key = 70;
                  break;
               default:
                  key = 65;
               }

               target[offset] = (char)(current ^ key);
               int next = index + 1;
               // limit is copied out here and back after the loop without change, so it still
               // holds the array length for the end check.
               savedLimit = limit;
               index = next;
               if (limit != 0) {
                  mode = 1;
                  break;
               }

               target = buffer;
               offset = limit;
            } while(true);

            limit = savedLimit;
         } else {
            encoded = buffer;
            // The index has passed every position, so the decoded array becomes the interned name
            // and the block ends.
            if (limit <= index) {
               lookupName = (new String(encoded)).intern();
               break;
            }

            mode = 0;
         }

         buffer = encoded;
      }
   }
}

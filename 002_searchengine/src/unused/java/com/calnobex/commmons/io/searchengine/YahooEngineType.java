/*
 * Yahoo engine type with two factories: createYahooSearchEngine returns a new z4 around the
 * strategy, and createYahooAPISearchEngine returns a new mb from this type, the API key, a decoded
 * parameter and two empty strings. Neither factory reads the list argument. The parameter is
 * decoded once when the class loads, so every API engine gets the same value.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooEngineType extends SearchEngineList.YahooSearchEngineType {
   private static final String apiParameter = decode("");

   YahooEngineType(String name) {
      super(name);
   }

   protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
      return new z4(strategy);
   }

   protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey) {
      // Argument order matters here: the shared decoded value sits third, ahead of the two empty
      // strings.
      return new mb(this, apiKey, apiParameter, "", "");
   }

   // XOR-decodes an obfuscated string with a five-value rolling key
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      int i = 0;
      do {
         int key;
         switch (i % 5) {
            case 0:
               key = 75;
               break;
            case 1:
               key = 55;
               break;
            case 2:
               key = 86;
               break;
            case 3:
               key = 70;
               break;
            default:
               key = 125;
               break;
         }
         // Index i is XORed with the i % 5 entry of 75, 55, 86, 70, 125; index 9 gives 9 % 5 = 4,
         // so key 125, and since XOR undoes itself, running this on its own output gives back the
         // input.
         chars[i] ^= key;
         i++;
      } while (i < chars.length);
      return new String(chars).intern();
   }
}

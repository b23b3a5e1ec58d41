/*
 * Engine built on cr whose constructor passes the Mg list entry, three decoded strings and the
 * caller's strategy to the parent. The strings are decoded once when the class loads and handed
 * over in reverse array order.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class SearchEngineWithParams extends cr {
   private static final String[] constructorArgs = new String[]{decode(""), decode(""), decode("")};

   public SearchEngineWithParams(SearchEngineHumanEmulationStrategy strategy) {
      // Index 2 goes first and index 0 last, so reordering constructorArgs changes which parent
      // parameter receives each string.
      super(SearchEngineListImpl.Mg, constructorArgs[2], constructorArgs[1], constructorArgs[0], strategy);
   }

   // XOR-decodes an obfuscated string with a five-value rolling key
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      int i = 0;
      do {
         int key;
         switch (i % 5) {
            case 0:
               key = 99;
               break;
            case 1:
               key = 109;
               break;
            case 2:
               key = 40;
               break;
            case 3:
               key = 72;
               break;
            default:
               key = 28;
               break;
         }
         // Index i is XORed with the i % 5 entry of 99, 109, 40, 72, 28; index 5 wraps back to 99
         // and index 8 uses 72.
         chars[i] ^= key;
         i++;
      } while (i < chars.length);
      return new String(chars).intern();
   }
}

/*
 * Configures an AbstractPatternSearchEngine2 for SearchEngineListImpl.defaultEngineType with the
 * text constant, which is built once at class load by XORing each character with a key picked by
 * its index modulo 5, so index 6 uses the key 62.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class DefaultGooglePatternSearchEngine extends AbstractPatternSearchEngine2 {
   private static final String text;

   public DefaultGooglePatternSearchEngine(SearchEngineHumanEmulationStrategy strategy) {
      super(SearchEngineListImpl.defaultEngineType, text, strategy);
   }

   static {
      char[] chars = "".toCharArray();
      int i = 0;

      do {
         chars[i] = (char)(chars[i] ^ (i % 5 == 0 ? 63 : (i % 5 == 1 ? 62 : (i % 5 == 2 ? 119 : (i % 5 == 3 ? 48 : 75)))));
         ++i;
      } while(i < chars.length);

      text = (new String(chars)).intern();
   }
}

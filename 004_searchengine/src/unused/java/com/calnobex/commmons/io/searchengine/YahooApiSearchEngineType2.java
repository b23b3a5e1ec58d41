/*
 * Yahoo engine type that pairs a YahooSearchEngineC scraper with a YahooApiSearchEngine that gets
 * an extra parameter string. The parameter is built once in the static block when the class loads,
 * and each API engine receives it as the fifth constructor argument after the type, the API key
 * and two string literals.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooApiSearchEngineType2 extends SearchEngineList.YahooSearchEngineType {
    /**
     * Final and assigned only in the static block, which runs before any instance exists, so the
     * API factory always sees it set.
     */
    private static final String EXTRA_PARAMETER;

    YahooApiSearchEngineType2(String name) {
      super(name);
    }

    /**
     * The list argument is not used; only the emulation strategy reaches the new engine.
     */
    protected SearchEngine createYahooSearchEngine(SearchEngineList l, SearchEngineHumanEmulationStrategy emulationStrategy) {
      return new YahooSearchEngineC(emulationStrategy);
    }

    protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
      return new YahooApiSearchEngine(this, apiKey, "", "", YahooApiSearchEngineType2.EXTRA_PARAMETER);
    }

    // Decodes the XOR-obfuscated parameter string.
    static {
    char[] tempArray = "".toCharArray();
    for(int charPosition = 0, n = tempArray.length; charPosition < n; ++charPosition) {
      int key;
      // Same five-position key cycle with its own keys; e.g. position 4 falls to the default key
      // 9.
      switch (charPosition % 5) {
        case 0:
          key = 76;
          break;
        case 1:
          key = 103;
          break;
        case 2:
          key = 33;
          break;
        case 3:
          key = 8;
          break;
        default:
          key = 9;
          break;
      }
      tempArray[charPosition] = (char)(tempArray[charPosition] ^ key);
    }
    EXTRA_PARAMETER = (new String(tempArray)).intern();
  }
  }

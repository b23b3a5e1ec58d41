/*
 * Engine on top of AbstractSearchEngine whose type and name are fixed: the constructor passes
 * SearchEngineListImpl.ENGINE_SEARCH_TYPE and a name built once when the class loads, so instances
 * differ only by their emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class EngineSearchEngine extends AbstractSearchEngine {
  /**
   * Assigned only in the static block below, and interned so equal names share one String
   * instance.
   */
  private static final String ENGINE_NAME;

  // Decodes the XOR-obfuscated engine name.
  static {
    char[] tempArray = "".toCharArray();
    for (int charPosition = 0, n = tempArray.length; charPosition < n; ++charPosition) {
      int key;
      // The key cycles with period five over positions, e.g. position 7 gives 7 % 5 = 2 and key
      // 73; XORing again with the same key restores the input.
      switch (charPosition % 5) {
        case 0:
          key = 67;
          break;
        case 1:
          key = 18;
          break;
        case 2:
          key = 73;
          break;
        case 3:
          key = 76;
          break;
        default:
          key = 48;
          break;
      }
      tempArray[charPosition] = (char) (tempArray[charPosition] ^ key);
    }
    ENGINE_NAME = (new String(tempArray)).intern();
  }

  public EngineSearchEngine(SearchEngineHumanEmulationStrategy emulationStrategy) {
    super(SearchEngineListImpl.ENGINE_SEARCH_TYPE, ENGINE_NAME, emulationStrategy);
  }
}

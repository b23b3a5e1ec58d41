/*
 * Concrete human-emulated engine registered under SearchEngineListImpl.HUMAN_EMULATED_TYPE. Its
 * three fixed string arguments are decoded once at class load and passed to the superclass
 * together with the caller's strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class HumanEmulatedSearchEngine extends AbstractHumanEmulatedSearchEngine
{
  private static final String[] STRINGS = { decode(""), decode(""), decode("") };

  public HumanEmulatedSearchEngine(SearchEngineHumanEmulationStrategy strategy)
  {
    // The array is read out of index order: STRINGS[1], then STRINGS[0], then STRINGS[2].
    // Reordering the array entries therefore changes which constructor parameter each value
    // reaches.
    super(SearchEngineListImpl.HUMAN_EMULATED_TYPE, STRINGS[1], strategy, STRINGS[0], STRINGS[2]);
  }

  // String literals are stored XOR-masked with a repeating five-char key
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int mask;
      switch (i % 5)
      {
        case 0:
          mask = 63;
          break;
        case 1:
          mask = 91;
          break;
        case 2:
          mask = 24;
          break;
        case 3:
          mask = 67;
          break;
        default:
          mask = 52;
          break;
      }
      chars[i] = (char)(chars[i] ^ mask);
    }
    return new String(chars).intern();
  }
}

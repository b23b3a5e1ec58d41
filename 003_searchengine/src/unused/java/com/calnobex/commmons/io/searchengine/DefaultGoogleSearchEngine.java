/*
 * Builds three strings once at class load with an index-keyed XOR. It passes them, together with
 * the caller's emulation strategy and a fixed engine type constant, to the
 * AbstractGoogleSearchEngine constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class DefaultGoogleSearchEngine extends AbstractGoogleSearchEngine {

  /**
   * Static initialization finishes before the first instance is created, so the constructor always
   * sees the filled array.
   */
  private static final String[] strings = createStrings();

  public DefaultGoogleSearchEngine(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy)
  {
    // The strings go in the order strings[2], strings[0], strings[1], not array order.
    super(SearchEngineListImpl.Nf, strings[2], strings[0], strings[1], searchEngineHumanEmulationStrategy);
  }

  private static String[] createStrings() {
    String[] tempStrings = new String[3];
    String tempStr = decode("".toCharArray());
    tempStrings[0] = tempStr;
    tempStr = decode("".toCharArray());
    tempStrings[1] = tempStr;
    tempStr = decode("".toCharArray());
    tempStrings[2] = tempStr;
    return tempStrings;
  }

  // XORs every char with a repeating five-value key
  private static String decode(char[] chars) {
    // Uses the same scheme as the other decoders but with keys 33, 61, 9, 29, 40; for example,
    // index 6 uses 61.
    for (int index = 0; index < chars.length; index++) {
      int key;
      switch (index % 5) {
        case 0:
          key = 33;
          break;
        case 1:
          key = 61;
          break;
        case 2:
          key = 9;
          break;
        case 3:
          key = 29;
          break;
        default:
          key = 40;
          break;
      }
      chars[index] = (char) (chars[index] ^ key);
    }
    return new String(chars).intern();
  }
}

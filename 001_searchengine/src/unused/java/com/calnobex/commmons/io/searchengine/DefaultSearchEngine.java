/*
 * Creates a PatternedSearchEngine of SearchEngineListImpl.defaultEngineType, named by a string the
 * static block builds once.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class DefaultSearchEngine
  extends PatternedSearchEngine
{
  private static final String engineName;
  
  public DefaultSearchEngine(SearchEngineHumanEmulationStrategy strategy)
  {
    super(SearchEngineListImpl.defaultEngineType, engineName, strategy);
  }
  
  /**
   * This runs once at class initialization, before any constructor can read engineName, even
   * though it appears below the constructor.
   */
  static
  {
    char[] chars = "".toCharArray();
    int length = chars.length;
    for (int i = 0; length > i; i++)
    {
      char c = chars[i];
      // Each character is XORed with one of five keys picked by its index modulo 5; for example,
      // index 7 gives 7 % 5 = 2, so the key is 0x69.
      switch (i % 5)
      {
      case 0: 
        c = (char)(c ^ 0x10);
        break;
      case 1: 
        c = (char)(c ^ 0x3B);
        break;
      case 2: 
        c = (char)(c ^ 0x69);
        break;
      case 3: 
        c = (char)(c ^ 0x1B);
        break;
      default: 
        c = (char)(c ^ 0x65);
      }
      chars[i] = c;
    }
    engineName = new String(chars).intern();
  }
}

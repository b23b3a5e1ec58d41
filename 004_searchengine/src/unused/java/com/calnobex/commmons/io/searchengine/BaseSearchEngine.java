/*
 * Defines a search engine that passes the BASE_ENGINE_TYPE entry of SearchEngineListImpl, a string
 * built once when the class loads, and the caller's human emulation strategy to
 * AbstractSearchEngine's constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class BaseSearchEngine extends AbstractSearchEngine {
    private static final String decodedValue;
    static {
          // XOR-decodes the obfuscated string constant
          char[] data= "".toCharArray();
          // Each character is XORed with one of five keys picked by index mod 5. For example,
          // index 7 gives 7 % 5 = 2 and so key 116, and index 10 wraps back to key 82.
          for(int j=data.length,i=0;j>i;i++)
              data[i]^=((i%5)==0?82:(i%5)==1?66:(i%5)==2?116:(i%5)==3?65:67);
          decodedValue= new String(data).intern();
      }

    public BaseSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        super(SearchEngineListImpl.BASE_ENGINE_TYPE, decodedValue, humanEmulationStrategy);
    }
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class RegionalSearchEngine extends AbstractRegionalSearchEngine {
    private static final String decodedValue;
    static {
          // XOR-decodes the obfuscated string constant
          char[] data= "".toCharArray();
          // The key is chosen by i % 5. For instance, index 4 uses 16, and index 5 starts the
          // cycle again with 63.
          for(int j=data.length,i=0;j>i;i++)
              data[i]^=((i%5)==0?63:(i%5)==1?39:(i%5)==2?18:(i%5)==3?65:16);
          decodedValue= new String(data).intern();
      }

    public RegionalSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        super(SearchEngineListImpl.REGIONAL_ENGINE_TYPE, decodedValue, humanEmulationStrategy);
    }
}

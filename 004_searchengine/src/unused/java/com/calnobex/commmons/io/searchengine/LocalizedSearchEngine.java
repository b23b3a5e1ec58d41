package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class LocalizedSearchEngine extends AbstractLocalizedSearchEngine {
    private static final String decodedValue;
    static {
          // XOR-decodes the obfuscated string constant
          char[] data= "".toCharArray();
          // The keys repeat every five characters. Index 3 takes key 84, and index 8 takes it
          // again because 8 % 5 = 3.
          for(int j=data.length,i=0;j>i;i++)
              data[i]^=((i%5)==0?4:(i%5)==1?51:(i%5)==2?69:(i%5)==3?84:99);
          decodedValue= new String(data).intern();
      }

    public LocalizedSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) { 
        // The argument order differs from the sibling engines, with the strategy before the
        // string, so it must follow this superclass's constructor.
        super(SearchEngineListImpl.LOCALIZED_ENGINE_TYPE, humanEmulationStrategy,decodedValue);
    }
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooEngineTypeKeyed extends SearchEngineList.YahooSearchEngineType {
    private static final String decodedKey;
    static {
          // XOR-decodes the obfuscated string constant
          char[] data= "".toCharArray();
          // The keys cycle through five values by index. For example, index 3 is XORed with 40 and
          // index 13 with 40 again.
          for(int j=data.length,i=0;j>i;i++)
              data[i]^=((i%5)==0?6:(i%5)==1?70:(i%5)==2?27:(i%5)==3?40:71);
          decodedKey= new String(data).intern();
      }

    YahooEngineTypeKeyed(String name) {
        super(name);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList searchEnginesList, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        return new YahooSearchEngineKeyed(humanEmulationStrategy);
    }
    
    protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEnginesList, String apiKey) {
        // The decoded key goes in the last argument. The third argument stays empty, as in the
        // Basic type.
        return new YahooApiSearchEngine(this, apiKey, "", decodedKey);
    }
}

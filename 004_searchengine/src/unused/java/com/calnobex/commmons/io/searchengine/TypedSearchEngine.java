package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class TypedSearchEngine extends BingSearchEngineBase {
    private static final String decodedValue;
    static {
          // XOR-decodes the obfuscated string constant
          char[] data= "".toCharArray();
          // The five keys cycle by index. Index 6 gives 6 % 5 = 1 and so key 72.
          for(int j=data.length,i=0;j>i;i++)
              data[i]^=((i%5)==0?15:(i%5)==1?72:(i%5)==2?20:(i%5)==3?3:40);
          decodedValue= new String(data).intern();
      }

	public TypedSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(SearchEngineListImpl.TYPED_ENGINE_TYPE, decodedValue, humanEmulationStrategy);
	}
}

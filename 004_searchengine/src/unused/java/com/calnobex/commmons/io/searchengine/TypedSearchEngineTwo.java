package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class TypedSearchEngineTwo extends BingSearchEngineBase {
    private static final String decodedValue;
    static {
          // XOR-decodes the obfuscated string constant
          char[] data= "".toCharArray();
          // The keys are chosen by i % 5. Index 9 gives 9 % 5 = 4 and so key 50.
          for(int j=data.length,i=0;j>i;i++)
              data[i]^=((i%5)==0?81:(i%5)==1?104:(i%5)==2?55:(i%5)==3?5:50);
          decodedValue= new String(data).intern();
      }

	public TypedSearchEngineTwo(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(SearchEngineListImpl.TYPED_ENGINE_TYPE_TWO, decodedValue, humanEmulationStrategy);
	}
}

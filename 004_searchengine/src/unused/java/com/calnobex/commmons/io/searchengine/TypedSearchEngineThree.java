package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class TypedSearchEngineThree extends BingSearchEngineBase {
    private static final String decodedValue;
    static {
          // XOR-decodes the obfuscated string constant
          char[] data= "".toCharArray();
          // Each character is XORed with the key at position i % 5. For example, index 2 uses 11
          // and index 12 uses it again.
          for(int j=data.length,i=0;j>i;i++)
              data[i]^=((i%5)==0?70:(i%5)==1?16:(i%5)==2?11:(i%5)==3?97:121);
          decodedValue= new String(data).intern();
      }

	public TypedSearchEngineThree(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(SearchEngineListImpl.TYPED_ENGINE_TYPE_THREE, decodedValue ,humanEmulationStrategy);
	}
}

/*
 * Bing-based engine for the VARIANT_D type, shaped like variant C but with its own five XOR keys
 * for the engine name it passes to the base class.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class SearchEngineVariantD extends BingSearchEngineBase
{
	// Unmasks every character with a repeating five-key XOR.
	private static final String decodeString(char[] chars)                  {
		int i = 0;
		do {
			// Index 6 falls in slot 1, so it is XORed with 54; intern makes equal results share
			// one String instance.
			switch (i % 5) {
				case 0:
					chars[i] ^= 105;
					break;
				case 1:
					chars[i] ^= 54;
					break;
				case 2:
					chars[i] ^= 18;
					break;
				case 3:
					chars[i] ^= 81;
					break;
				default:
					chars[i] ^= 49;
					break;
			}
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}

	private static final String engineName = decodeString("".toCharArray());


	public SearchEngineVariantD(SearchEngineHumanEmulationStrategy emulationStrategy)
	{
		super(SearchEngineListImpl.SEARCH_ENGINE_VARIANT_D_TYPE, engineName, emulationStrategy);
	}
}

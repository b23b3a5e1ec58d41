/*
 * Bing-based engine for the VARIANT_C type whose name string is unmasked once when the class
 * initializes and passed to the base class with the emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class SearchEngineVariantC extends BingSearchEngineBase
{
	// Unmasks every character with a repeating five-key XOR.
	private static final String decodeString(char[] chars)                  {
		int i = 0;
		do {
			switch (i % 5) {
				case 0:
					chars[i] ^= 27;
					break;
				case 1:
					chars[i] ^= 21;
					break;
				case 2:
					chars[i] ^= 83;
					break;
				case 3:
					chars[i] ^= 97;
					break;
				default:
					chars[i] ^= 13;
					break;
			}
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}


	/**
	 * Static initialization finishes before any constructor runs, so the constructor receives the
	 * unmasked name.
	 */
	private static final String engineName = decodeString("".toCharArray());

	public SearchEngineVariantC(SearchEngineHumanEmulationStrategy emulationStrategy)
	{
		super(SearchEngineListImpl.SEARCH_ENGINE_VARIANT_C_TYPE, engineName, emulationStrategy);
	}
}

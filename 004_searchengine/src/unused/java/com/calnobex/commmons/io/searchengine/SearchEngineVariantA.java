/*
 * Engine for the VARIANT_A type that gives its parent a search URL, unmasked once at class load,
 * together with the caller's emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class SearchEngineVariantA extends ParameterizedSearchEngineA
{
	// Unmasks every character with a repeating five-key XOR.
	private static final String decodeString(char[] chars)                  {
		int i = 0;
		do {
			// The key slot is the index modulo 5, so index 7 falls in slot 2 and is XORed with
			// 113; the array is changed in place.
			switch (i % 5) {
				case 0:
					chars[i] ^= 34;
					break;
				case 1:
					chars[i] ^= 97;
					break;
				case 2:
					chars[i] ^= 113;
					break;
				case 3:
					chars[i] ^= 13;
					break;
				default:
					chars[i] ^= 49;
					break;
			}
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}


	private static final String searchUrl = decodeString("".toCharArray());

	public SearchEngineVariantA(SearchEngineHumanEmulationStrategy emulationStrategy)
	{
		super(SearchEngineListImpl.SEARCH_ENGINE_VARIANT_A_TYPE, searchUrl, emulationStrategy);
	}
}

/*
 * Engine for the VARIANT_B type that gives its parent a search path unmasked at class load; this
 * parent takes the strategy before the path, unlike variant A's URL-first order.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class SearchEngineVariantB extends ParameterizedSearchEngineB
{
	// Unmasks every character with a repeating five-key XOR.
	private static final String decodeString(char[] chars)                  {
		int i = 0;
		do {
			// Index 8 falls in slot 3 (8 % 5), so it is XORed with 93.
			switch (i % 5) {
				case 0:
					chars[i] ^= 5;
					break;
				case 1:
					chars[i] ^= 59;
					break;
				case 2:
					chars[i] ^= 125;
					break;
				case 3:
					chars[i] ^= 93;
					break;
				default:
					chars[i] ^= 36;
					break;
			}
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}

	private static final String searchPath = decodeString("".toCharArray());

	public SearchEngineVariantB(SearchEngineHumanEmulationStrategy emulationStrategy)
	{
		super(SearchEngineListImpl.SEARCH_ENGINE_VARIANT_B_TYPE, emulationStrategy, searchPath);
	}
}

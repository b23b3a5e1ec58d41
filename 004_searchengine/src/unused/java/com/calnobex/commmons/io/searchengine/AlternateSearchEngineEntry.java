/*
 * Builds the alternate search engine entry, passing the superclass a fixed type plus three strings
 * from a static table. The static block fills that table once at class load, so every constructor
 * call reads finished values.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class AlternateSearchEngineEntry extends AlternateSearchEngineBase {
	/**
	 * Holds the three strings given to the superclass constructor, indexed 0 to 2 and assigned
	 * once by the static block.
	 */
	private static final String[] STRINGS;

	// Decodes the obfuscated string table
	static {
		String[] uStrings = new String[3];
		String[] encoded = { "", "", "" };

		for (int n = 0; n < encoded.length; n++) {
			char[] cArray = encoded[n].toCharArray();

			for (int i = 0, l = cArray.length; l > i; i++) {

				// Each char is XORed with one of five keys picked by its position mod 5; position
				// 7 gives 7 % 5 = 2, so key 3.
				switch (i % 5) {
				case 0 :
					cArray[i] ^= 17;
					break;
				case 1 :
					cArray[i] ^= 111;
					break;
				case 2 :
					cArray[i] ^= 3;
					break;
				case 3 :
					cArray[i] ^= 63;
					break;
				default:
					cArray[i] ^= 7;
				}
			}
			uStrings[n] = new String(cArray).intern();
		}

		STRINGS = uStrings;
	}

	public AlternateSearchEngineEntry(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		// The strings go in as index 1, then 2, then 0, not in array order.
		super(SearchEngineListImpl.ALTERNATE_ENTRY_TYPE, STRINGS[1], humanEmulationStrategy, STRINGS[2], STRINGS[0]);
	}
}

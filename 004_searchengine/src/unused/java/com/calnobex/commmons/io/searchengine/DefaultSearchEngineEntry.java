package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class DefaultSearchEngineEntry extends DefaultSearchEngineBase {
	private static final String[] STRINGS;

	// Decodes the obfuscated string table
	static {
		String[] uStrings = new String[3];
		String[] encoded = { "", "", "" };

		for (int n = 0; n < encoded.length; n++) {
			char[] cArray = encoded[n].toCharArray();

			for (int i = 0, l = cArray.length; l > i; i++) {

				switch (i % 5) {
				case 0 :
					cArray[i] ^= 23;
					break;
				case 1 :
					cArray[i] ^= 24;
					break;
				case 2 :
					cArray[i] ^= 2;
					break;
				case 3 :
					cArray[i] ^= 125;
					break;
				default:
					cArray[i] ^= 34;
				}
			}
			uStrings[n] = new String(cArray).intern();
		}

		STRINGS = uStrings;
	}

	public DefaultSearchEngineEntry(
			SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(SearchEngineListImpl.DEFAULT_ENTRY_TYPE, STRINGS[1], humanEmulationStrategy, STRINGS[0], STRINGS[2]);
	}
}

/*
 * Search engine type whose factory builds a KeyedSearchEngine of the keyed engine type, combining
 * the settings' emulation strategy with a lookup name. That name is built once in a static
 * initializer by XORing each character of a stored literal with one of five keys, then interning
 * it.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.io.searchengine.searchengines.data.MajorSearchEngineType;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

final class MajorTypeSearchEngineTypeC extends SearchEngineType {

	private static final String lookupName;

	static {
		// XOR-decodes the stored literal
		char[] chars = "".toCharArray();
		// The key repeats every five characters; index 5 gives 5 % 5 = 0, so it uses the first
		// key, 102, again.
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
				case 0:
					key = 102;
					break;
				case 1:
					key = 39;
					break;
				case 2:
					key = 35;
					break;
				case 3:
					key = 125;
					break;
				default:
					key = 106;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		lookupName = new String(chars).intern();
	}

	MajorTypeSearchEngineTypeC(MajorSearchEngineType.MajorType majorType, String id, boolean firstFlag, boolean secondFlag) {
		super(majorType, id, firstFlag, secondFlag);
	}

	@Override
	public SearchEngine createSearchEngine(ISearchEngineSettings searchEngineSettings) {
		// The engine type is the fixed keyed type, not this type object, and the same interned
		// lookup name is shared by all engines this method builds.
		return new KeyedSearchEngine(SearchEngineListImpl.KEYED_ENGINE_TYPE, searchEngineSettings.getHumanEmulationStrategy(), lookupName);
	}
}

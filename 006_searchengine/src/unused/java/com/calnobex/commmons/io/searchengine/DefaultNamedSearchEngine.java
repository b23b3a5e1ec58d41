/*
 * Named engine whose lookup name is built once, in a static initializer at class load, and passed
 * with the default named type and the caller's emulation strategy to the base constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;

public class DefaultNamedSearchEngine extends NamedBaseEngine {

	private static final String lookupName;

	static {
		// XOR-decodes the stored literal
		char[] chars = "".toCharArray();
		// Each character is XORed with one of five keys picked by its index modulo 5; index 7
		// gives 7 % 5 = 2, so that character uses key 39.
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
				case 0:
					key = 114;
					break;
				case 1:
					key = 103;
					break;
				case 2:
					key = 39;
					break;
				case 3:
					key = 88;
					break;
				default:
					key = 97;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		// Interning makes the built name share the canonical instance of any equal string
		// constant.
		lookupName = new String(chars).intern();
	}

	public DefaultNamedSearchEngine(ISearchEngineHumanEmulationStrategy emulationStrategy) {
		super(SearchEngineListImpl.DEFAULT_NAMED_ENGINE_TYPE, lookupName, emulationStrategy);
	}

}

/*
 * Builds the GOOGLE_DEFAULT Google engine from a string computed once when the class loads and
 * from the caller's human emulation strategy, all handed to GoogleSearchEngineBase.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class GoogleSearchEngineDefault extends GoogleSearchEngineBase {
	public GoogleSearchEngineDefault(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
		super(SearchEngineListImpl.GOOGLE_DEFAULT, engineArgument, searchEngineHumanEmulationStrategy);
	}

	private static final String engineArgument;

	// XOR-decodes the constant with a five-character rotating key
	static {
		final char[] chary = "".toCharArray();
		final int ub = chary.length;
		// Each char is XORed with the key char picked by its index modulo 5, so index 7 uses the
		// case 2 key and index 10 uses the case 0 key again.
		for (int i = 0; i < ub; i++) {
			switch (i % 5) {
			case 0:
				chary[i] = (char) (chary[i] ^ 'd');
				break;

			case 1:
				chary[i] = (char) (chary[i] ^ 'a');
				break;

			case 2:
				chary[i] = (char) (chary[i] ^ 'e');
				break;

			case 3:
				chary[i] = (char) (chary[i] ^ ']');
				break;

			default:
				chary[i] = (char) (chary[i] ^ '\u001a');
				break;
			}
		}
		// The static block runs during class initialization, before any constructor can run, so
		// the super call always sees the assigned value; intern() makes equal strings share one
		// instance.
		engineArgument = new String(chary).intern();
	}
}

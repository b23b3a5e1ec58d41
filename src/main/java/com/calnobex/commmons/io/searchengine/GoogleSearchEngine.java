/*
 * Builds a Google base engine with a fixed engine type and an engine name, which is decoded from
 * an XOR-encoded constant once when the class loads.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class GoogleSearchEngine extends GoogleBaseSearchEngine {

	private static final String engineName = decode( "" );

	public GoogleSearchEngine(SearchEngineHumanEmulationStrategy strategy) {
		super(SearchEngineListImpl.GOOGLE_SEARCH_ENGINE_TYPE, engineName, strategy );
	}

	// Reverses the XOR encoding of the string constants
	private static String decode( String encoded ) {
		char[] chars = encoded.toCharArray();
		int i = 0;
		// The length guard skips the loop for a zero-length array, so the do-while never reads
		// index 0 of an array that has none.
		if ( chars.length > 0 ) do {
			int mask;
			// The masks cycle through 127, 116, 118, 5, 67 by index modulo 5; index 4 gives mask
			// 67, then index 5 wraps back to 127.
			switch ( i % 5 ) {
				case 0:
					mask = 127;
					break;
				case 1:
					mask = 116;
					break;
				case 2:
					mask = 118;
					break;
				case 3:
					mask = 5;
					break;
				default:
					mask = 67;
					break;
			}
			chars[ i ] = (char) ( chars[ i ] ^ mask );
			i++;
		} while ( i < chars.length );
		return new String( chars ).intern();
	}
}

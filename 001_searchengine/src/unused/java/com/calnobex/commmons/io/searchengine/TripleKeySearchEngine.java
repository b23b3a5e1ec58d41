/*
 * Sets up the superclass web engine with a fixed engine type and three endpoint strings, which are
 * decoded from XOR-encoded constants once when the class loads. The endpoints are passed in array
 * order.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class TripleKeySearchEngine extends MSNWebSearchEngine {

	private static final String endpoints[] = { 
			decode( "" ), 
			decode( "" ), 
			decode( "" )
		};
	
	public TripleKeySearchEngine( SearchEngineHumanEmulationStrategy strategy ) {
		// Array order maps straight onto the superclass parameter order, so reordering the array
		// changes the role each string fills.
		super(SearchEngineListImpl.TRIPLE_KEY_SEARCH_ENGINE_TYPE, endpoints[ 0 ], endpoints[ 1 ], endpoints[ 2 ], strategy );
	}

	// Reverses the XOR encoding of the string constants
	private static String decode( String encoded ) {
		char[] chars = encoded.toCharArray();
		int i = 0;
		do {
			int mask;
			// The mask cycle is 102, 7, 20, 84, 88 by index modulo 5; index 8 gives 8 % 5 = 3, so
			// mask 84.
			switch ( i % 5 ) {
				case 0:
					mask = 102;
					break;
				case 1:
					mask = 7;
					break;
				case 2:
					mask = 20;
					break;
				case 3:
					mask = 84;
					break;
				default:
					mask = 88;
					break;
			}
			chars[ i ] = (char) ( chars[ i ] ^ mask );
			i++;
		} while ( i < chars.length );
		return new String( chars ).intern();
	}

}

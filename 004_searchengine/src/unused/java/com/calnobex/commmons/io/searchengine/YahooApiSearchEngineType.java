/*
 * Yahoo engine type with two factories: one builds a YahooHumanSearchEngine from the emulation
 * strategy, the other builds a YahooApiSearchEngine from the API key plus STRING. STRING is fixed
 * once by the static block at class load, so every API engine gets the same value; neither factory
 * uses the parent list.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooApiSearchEngineType extends SearchEngineList.YahooSearchEngineType {
    /**
     * Assigned exactly once, in the static initializer, which is why it can be final without an
     * initializer here.
     */
    private static final String STRING;

    static {
        // Decodes an XOR-masked string constant.
        char[] chars = "".toCharArray();
        // The key cycles every five characters, so index 7 takes the case-2 key, 23.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 103;
                    break;
                case 1:
                    key = 81;
                    break;
                case 2:
                    key = 23;
                    break;
                case 3:
                    key = 123;
                    break;
                default:
                    key = 90;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }

        // Interning lets equal strings share one instance.
        STRING = (new String(chars)).intern();
    }
	
	YahooApiSearchEngineType(String keyString) {
		super(keyString);
	}

	protected SearchEngine createYahooSearchEngine(SearchEngineList parent, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new YahooHumanSearchEngine(humanEmulationStrategy);
	}

	protected SearchEngine createYahooAPISearchEngine(SearchEngineList parent, String apiKey) {
		// Passes this type, the key and STRING, then two fixed literals that are the same for
		// every engine this type creates.
		return new YahooApiSearchEngine(this, apiKey, STRING, "", "");
	}

}

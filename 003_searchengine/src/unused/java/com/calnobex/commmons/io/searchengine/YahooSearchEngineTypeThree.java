/*
 * Factory for one YahooSearchEngineType: createYahooSearchEngine returns a new
 * YahooSearchEngineThree with the given emulation strategy, and createYahooAPISearchEngine a new
 * YahooApiSearchEngine bound to this type and the API key, with two empty strings and apiArgument
 * instead of a language id.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.YahooSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeThree extends YahooSearchEngineType {
	YahooSearchEngineTypeThree(String name) {
		super(name);
	}

	protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList,
			SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
		return new YahooSearchEngineThree(searchEngineHumanEmulationStrategy);
	}

	protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String apiKey) {
		return new YahooApiSearchEngine(this, apiKey, "", "", apiArgument);
	}

	/**
	 * Set once when the class initialises, before any instance exists, and shared by every API
	 * engine this type creates; each character's key is picked by its index modulo 5, so index 6
	 * uses the key of index 1.
	 */
	private static final String apiArgument;

	// XOR-decodes the constant with a five-character rotating key
	static {
		final char[] chary = "".toCharArray();
		final int ub = chary.length;
		for (int i = 0; i < ub; i++) {
			switch (i % 5) {
			case 0:
				chary[i] = (char) (chary[i] ^ '+');
				break;

			case 1:
				chary[i] = (char) (chary[i] ^ ';');
				break;

			case 2:
				chary[i] = (char) (chary[i] ^ 'o');
				break;

			case 3:
				chary[i] = (char) (chary[i] ^ ':');
				break;

			default:
				chary[i] = (char) (chary[i] ^ '*');
				break;
			}
		}
		apiArgument = new String(chary).intern();
	}
}

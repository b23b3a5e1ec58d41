/*
 * Yahoo engine type variant with two factories: one builds YahooSearchEngineA2 from a human
 * emulation strategy, the other builds a YahooApiSearchEngine from an API key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeA2 extends SearchEngineList.YahooSearchEngineType
{
	YahooSearchEngineTypeA2(String name)
	{
		super(name);
	}

	/**
	 * The engine receives only the strategy; the list is not forwarded.
	 */
	protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy humanEmulationStrategy)
	{
		return new YahooSearchEngineA2(humanEmulationStrategy);
	}

	/**
	 * Passes this type and the key, with empty strings for both remaining arguments.
	 */
	protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey)
	{
		return new YahooApiSearchEngine(this, apiKey, "", "");
	}
}

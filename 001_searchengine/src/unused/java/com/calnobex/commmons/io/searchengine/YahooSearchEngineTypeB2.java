/*
 * Yahoo engine type variant with two factories: one builds YahooSearchEngineB2 from a human
 * emulation strategy, the other builds a YahooApiSearchEngine from an API key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeB2 extends SearchEngineList.YahooSearchEngineType
{
	YahooSearchEngineTypeB2(String name)
	{
		super(name);
	}

	/**
	 * The engine receives only the strategy; the list is not forwarded.
	 */
	protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy humanEmulationStrategy)
	{
		return new YahooSearchEngineB2(humanEmulationStrategy);
	}

	/**
	 * The third argument is taken from this type's getCountryId(), and the fourth is an empty
	 * string.
	 */
	protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey)
	{
		return new YahooApiSearchEngine(this, apiKey, getCountryId(), "");
	}
}

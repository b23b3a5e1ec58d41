/*
 * Yahoo engine type that builds YahooSearchEngineB2 from the emulation strategy; its API factory
 * matches YahooEngineTypeA's, passing the key and two empty strings.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooEngineTypeB extends SearchEngineList.YahooSearchEngineType
{
	YahooEngineTypeB(String type)
	{
		super(type);
	}

	protected SearchEngine createYahooSearchEngine(SearchEngineList lst, SearchEngineHumanEmulationStrategy emulationStrategy)
	{
		return new YahooSearchEngineB2(emulationStrategy);
	}
	protected SearchEngine createYahooAPISearchEngine(SearchEngineList lst, String key)
	{
		return new YahooApiSearchEngine(this, key, "", "");
	}
}

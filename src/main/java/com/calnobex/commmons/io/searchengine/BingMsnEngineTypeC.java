/*
 * Bing/MSN engine type that builds BingMsnSearchEngineC from the emulation strategy and an API
 * engine from the key alone, like BingMsnEngineTypeB; the list argument is not read.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnEngineTypeC extends SearchEngineList.BingSearchEngineType
{
	BingMsnEngineTypeC(String name)
	{
		super(name);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy emulationStrategy, SearchEngineList lst)
	{
		return new BingMsnSearchEngineC(emulationStrategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList lst, String key)
	{
		return new MsnApiSearchEngine(this, key);
	}
}

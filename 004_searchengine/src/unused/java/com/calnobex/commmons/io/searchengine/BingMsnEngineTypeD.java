/*
 * Bing/MSN engine type that builds an MsnLegacySearchEngine from the caller's emulation strategy
 * and an API engine from a key; neither factory method reads the list argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class BingMsnEngineTypeD extends SearchEngineList.BingSearchEngineType
{
	BingMsnEngineTypeD(String type)
	{
		super(type);
	}

	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy emulationStrategy, SearchEngineList lst)
	{
		return new MsnLegacySearchEngine(emulationStrategy);
	}

	protected SearchEngine createMSNAPISearchEngine(SearchEngineList lst, String key)
	{
		// Flags are true then false, the reverse of BingMsnEngineTypeE.
		return new MsnApiSearchEngine(this, key, true, false);
	}
}

/*
 * MSN engine type variant with two factories: one builds MSNSearchEngineC from a human emulation
 * strategy, the other builds an MSNApiSearchEngine from an API key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MSNSearchEngineTypeC extends SearchEngineList.MSNSearchEngineType
{
	MSNSearchEngineTypeC(String name)
	{
		super(name);
	}

	/**
	 * Built from the strategy alone; the list is not passed on.
	 */
	public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList list)
	{
		return new MSNSearchEngineC(humanEmulationStrategy);
	}

	/**
	 * Uses the API engine constructor that takes only this type and the key, with no flag
	 * arguments.
	 */
	protected SearchEngine createMSNAPISearchEngine(SearchEngineList list, String apiKey)
	{
		return new MSNApiSearchEngine(this, apiKey);
	}
}

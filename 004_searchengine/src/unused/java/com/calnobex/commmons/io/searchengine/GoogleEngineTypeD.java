/*
 * Google engine type whose factory returns a new GoogleSearchEngineD2 built from the emulation
 * strategy alone; the engine list and settings are accepted to match the override but are not
 * read.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class GoogleEngineTypeD extends SearchEngineList.GoogleSearchEngineType
{
	GoogleEngineTypeD(String key)
	{
		super(key);
	}

	@Override
	public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy emulationStrategy, SearchEngineList engineList, SearchEnginesSettings settings)
	{
		return new GoogleSearchEngineD2(emulationStrategy);
	}
}

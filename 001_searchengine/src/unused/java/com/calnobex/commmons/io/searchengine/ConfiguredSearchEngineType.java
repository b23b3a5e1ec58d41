/*
 * Maps a named configured engine type to a new ConfiguredSearchEngine each time an engine is
 * requested.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class ConfiguredSearchEngineType extends SearchEngineTypeBase
{
	ConfiguredSearchEngineType(String name)
	{
		super(name);
	}

	/**
	 * The engine is built from the given strategy alone, so every call yields a separate instance.
	 */
	@Override
	public SearchEngine createEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy)
	{
		return new ConfiguredSearchEngine(humanEmulationStrategy);
	}
}

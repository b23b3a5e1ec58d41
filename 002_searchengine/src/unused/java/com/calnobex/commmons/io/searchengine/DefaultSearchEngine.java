/*
 * Binds NamedSearchEngine to SearchEngineListImpl.DEFAULT_ENGINE_TYPE and to a fixed name interned
 * once when the class loads, so only the strategy varies between instances.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class DefaultSearchEngine extends NamedSearchEngine {

    private static final String engineName;

    static {
        engineName = "".intern();
    }
	
	public DefaultSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(SearchEngineListImpl.DEFAULT_ENGINE_TYPE, engineName, humanEmulationStrategy);
	}
}

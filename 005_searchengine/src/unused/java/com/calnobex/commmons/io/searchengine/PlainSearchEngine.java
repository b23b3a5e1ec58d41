/*
 * Creates a ParameterizedSearchEngine of SearchEngineListImpl.plainEngineType, passing two empty
 * string literals and the caller's strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class PlainSearchEngine extends ParameterizedSearchEngine {

    public PlainSearchEngine(SearchEngineHumanEmulationStrategy strategy) {

        super(SearchEngineListImpl.plainEngineType, "", "", strategy);
    }
}

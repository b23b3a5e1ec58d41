/*
 * Creates a ParameterizedSearchEngine of SearchEngineListImpl.blankEngineType, passing two empty
 * string literals and the caller's strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class BlankSearchEngine extends ParameterizedSearchEngine {

    public BlankSearchEngine(SearchEngineHumanEmulationStrategy strategy) {

        super(SearchEngineListImpl.blankEngineType, "", "", strategy);
    }
}

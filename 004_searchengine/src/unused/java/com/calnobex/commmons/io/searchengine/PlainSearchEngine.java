/*
 * A plain-type engine that passes the plain type, an empty string and the strategy to
 * PlainSearchEngineBase.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class PlainSearchEngine extends PlainSearchEngineBase {
    public PlainSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        super(SearchEngineListImpl.PLAIN_TYPE, "", humanEmulationStrategy);
    }
}

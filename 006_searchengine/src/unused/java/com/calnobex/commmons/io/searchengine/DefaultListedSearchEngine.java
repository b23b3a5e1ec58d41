/*
 * Creates a listed search engine fixed to the default listed type, so the caller supplies only the
 * human emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;

public class DefaultListedSearchEngine extends ListedSearchEngine {
    public DefaultListedSearchEngine(ISearchEngineHumanEmulationStrategy strategy) {
        super(SearchEngineListImpl.DEFAULT_LISTED_TYPE, strategy);
    }
}

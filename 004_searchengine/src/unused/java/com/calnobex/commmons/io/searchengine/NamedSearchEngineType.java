package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class NamedSearchEngineType extends StrategySearchEngineType {
    NamedSearchEngineType(String paramString) {
        super(paramString);
    }

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy paramSearchEngineHumanEmulationStrategy) {
        return new DefaultSearchEngineList(paramSearchEngineHumanEmulationStrategy);
    }
}

/*
 * Search engine type, built with a major type, an id and two flags, whose factory method makes a
 * StandardSearchEngineB from the human emulation strategy in the given settings.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.io.searchengine.searchengines.data.MajorSearchEngineType;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

final class StandardSearchEngineTypeB extends SearchEngineType {
    StandardSearchEngineTypeB(MajorSearchEngineType.MajorType majorType, String id, boolean firstFlag, boolean secondFlag) {
        super(majorType, id, firstFlag, secondFlag);
    }

    /**
     * Each call returns a new engine, and nothing but the strategy is read from the settings.
     */
    @Override
    public SearchEngine createSearchEngine(ISearchEngineSettings settings) {
        return new StandardSearchEngineB(settings.getHumanEmulationStrategy());
    }
}

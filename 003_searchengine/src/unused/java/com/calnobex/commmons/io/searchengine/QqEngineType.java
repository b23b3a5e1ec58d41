/*
 * Engine type on SearchEngineTypeBase whose single factory wraps the given emulation strategy in a
 * new QqSearchEngine; the name goes to the base.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class QqEngineType extends SearchEngineTypeBase {
    QqEngineType(String name) {
        super(name);
    }

    @Override
    public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy) {
        return new QqSearchEngine(strategy);
    }
}

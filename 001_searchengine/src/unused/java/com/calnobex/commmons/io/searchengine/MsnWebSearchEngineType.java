/*
 * MSN engine type with two factories. The web variant is a new MsnWebSearchEngine2 on the given
 * strategy. The API variant is an MsnApiSearchEngine built from this type and the account key with
 * the two-argument constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnWebSearchEngineType extends SearchEngineList.MSNSearchEngineType {
    MsnWebSearchEngineType(String type) {
        super(type);
    }

    public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList) {
        return new MsnWebSearchEngine2(strategy);
    }

    protected SearchEngine createMSNAPISearchEngine( SearchEngineList searchEngineList, String accountKey) {
        return new MsnApiSearchEngine( this, accountKey );
    }
}

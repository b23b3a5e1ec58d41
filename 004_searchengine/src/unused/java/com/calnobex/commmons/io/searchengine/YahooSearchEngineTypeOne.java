/*
 * Yahoo engine type whose page-based factory uses only the human-emulation strategy. Its API
 * factory binds this type object, the application id and this type's language id.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.YahooSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineTypeOne extends YahooSearchEngineType {

    YahooSearchEngineTypeOne(String type) {
        super(type);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        // The list argument is unused, and each call returns a new engine.
        return new YahooSearchEngineImplOne(humanEmulationStrategy);
    }

    protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String appId) {
        // The language id from getLanguageId goes in the last slot and the third is left blank.
        // This is the mirror image of YahooSearchEngineTypeTwo, which fills the third slot with
        // the country id instead.
        return new YahooApiSearchEngine(this, appId, "", this.getLanguageId());
    }
}

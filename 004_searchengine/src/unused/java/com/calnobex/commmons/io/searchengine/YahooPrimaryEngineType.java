/*
 * Yahoo engine type variant with two factories. One builds a YahooPrimarySearchEngine from the
 * strategy, and the other builds a YahooApiSearchEngine from this type, the API key, an empty
 * string and the type's language id.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooPrimaryEngineType extends SearchEngineList.YahooSearchEngineType {
    YahooPrimaryEngineType(String name) {
        super(name);
    }

    protected SearchEngine createYahooSearchEngine(SearchEngineList list, SearchEngineHumanEmulationStrategy strategy) {
        return new YahooPrimarySearchEngine(strategy);
    }

    protected SearchEngine createYahooAPISearchEngine(SearchEngineList list, String apiKey) {
        // Of the Yahoo types here, only this one passes getLanguageId(), while the secondary type
        // passes an empty string in that position.
        return new YahooApiSearchEngine(this, apiKey, "", this.getLanguageId());
    }
}

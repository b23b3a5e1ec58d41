/*
 * Builds the Yahoo search engines for this engine type. The web engine is a DirectWebSearchEngine
 * driven by the emulation strategy. The API engine gets this type, the key, an empty country and
 * this type's language id.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooWebEngineType extends SearchEngineList.YahooSearchEngineType {
	YahooWebEngineType(String name) {
		super(name);
	}

	protected SearchEngine createYahooSearchEngine(SearchEngineList list,
			SearchEngineHumanEmulationStrategy strategy) {
		return new DirectWebSearchEngine(strategy);
	}

	protected SearchEngine createYahooAPISearchEngine(SearchEngineList list,
			String key) {
		// The country is left empty while the language comes from the type, so the API address is
		// built from the key and the language alone.
		return new YahooApiSearchEngine(this, key, "", getLanguageId());
	}
}

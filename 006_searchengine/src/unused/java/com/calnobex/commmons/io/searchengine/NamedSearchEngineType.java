/*
 * Named engine type whose factory builds a ListedSearchEngine of the listed type from the
 * settings' emulation strategy, always with its flag set to true.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;

final class NamedSearchEngineType extends NamedEngineType {

	NamedSearchEngineType(String id) {
		super(id, null);
	}

	@Override
	public SearchEngine createSearchEngine(ISearchEngineSettings searchEngineSettings) {
		return new ListedSearchEngine(SearchEngineListImpl.LISTED_ENGINE_TYPE, searchEngineSettings.getHumanEmulationStrategy(), true);
	}
}

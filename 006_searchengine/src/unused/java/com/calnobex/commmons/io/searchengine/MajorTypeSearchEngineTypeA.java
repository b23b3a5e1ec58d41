/*
 * Search engine type whose factory method builds a SimpleSearchEngine from the human emulation
 * strategy held in the given settings. Major type, id and three flags go unchanged to the base
 * type.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.io.searchengine.searchengines.data.MajorSearchEngineType;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

final class MajorTypeSearchEngineTypeA extends SearchEngineType {

	MajorTypeSearchEngineTypeA(MajorSearchEngineType.MajorType majorType, String id, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
		super(majorType, id, firstFlag, secondFlag, thirdFlag);
	}

	@Override
	public SearchEngine createSearchEngine(ISearchEngineSettings searchEngineSettings) {
		// Only the emulation strategy is taken from the settings; a new engine is built per call.
		return new SimpleSearchEngine(searchEngineSettings.getHumanEmulationStrategy());
	}
}

/*
 * Search engine type taking a major type, an id and five flags, all passed unchanged to the base
 * type. Its factory method builds an EmulatedSearchEngine driven by the settings' human emulation
 * strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.io.searchengine.searchengines.data.MajorSearchEngineType;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

final class MajorTypeSearchEngineTypeB extends SearchEngineType {

	MajorTypeSearchEngineTypeB(MajorSearchEngineType.MajorType majorType, String id, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
		super(majorType, id, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag);
	}

	@Override
	public SearchEngine createSearchEngine(ISearchEngineSettings searchEngineSettings) {
		// Every call builds a separate engine; only the emulation strategy is read from the
		// settings.
		return new EmulatedSearchEngine(searchEngineSettings.getHumanEmulationStrategy());
	}
}

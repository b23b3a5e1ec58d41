package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.io.searchengine.searchengines.data.MajorSearchEngineType;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

final class MajorTypeSearchEngineTypeB extends SearchEngineType {

	MajorTypeSearchEngineTypeB(MajorSearchEngineType.MajorType majorType, String id, boolean flagged, boolean flag3, boolean flag4, boolean flag5, boolean flag6) {
		super(majorType, id, flagged, flag3, flag4, flag5, flag6);
	}

	@Override
	public SearchEngine createSearchEngine(ISearchEngineSettings searchEngineSettings) {
		return new EmulatedSearchEngine(searchEngineSettings.getHumanEmulationStrategy());
	}
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public class PatternSearchEngineType extends EngineConfig {

	private static final Pattern[] patterns = new Pattern[] { Pattern.compile("", 2 | 32), Pattern.compile("") };

	protected PatternSearchEngineType(SearchEngineType searchEngineType, String patternId, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(searchEngineType, patternId, humanEmulationStrategy);
	}

	@Override
	protected Pattern[] getPatterns() {
		return patterns;
	}
}

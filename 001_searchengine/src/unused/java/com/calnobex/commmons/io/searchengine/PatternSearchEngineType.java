package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public class PatternSearchEngineType extends EngineConfig {

	private static final Pattern[] patterns = new Pattern[] { Pattern.compile("", Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Pattern.compile("") };

	protected PatternSearchEngineType(SearchEngineType searchEngineType, String engineName, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(searchEngineType, engineName, humanEmulationStrategy);
	}

	@Override
	protected Pattern[] getPatterns() {
		return patterns;
	}
}

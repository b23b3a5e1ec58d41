/*
 * An EngineConfig whose getPatterns returns a static pair of patterns compiled once at class load.
 * The first is case-insensitive with DOTALL and the second uses default flags.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public class PatternSearchEngine extends EngineConfig {

	private static final Pattern[] patterns = new Pattern[] { Pattern.compile("", Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Pattern.compile("") };

	protected PatternSearchEngine(SearchEngineType searchEngineType, String engineName, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(searchEngineType, engineName, humanEmulationStrategy);
	}

	@Override
	protected Pattern[] getPatterns() {
		// The same array instance is returned on every call, so writing into it changes it for
		// every instance of this class.
		return patterns;
	}
}

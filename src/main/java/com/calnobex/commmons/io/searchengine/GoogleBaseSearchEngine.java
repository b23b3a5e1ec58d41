package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.DirectSearchEngine;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

/**
 * The base of the Google engines: it reads the result pages at its type's address. Its patterns are
 * not in the code: blank, as its siblings' hidden strings are.
 */
public class GoogleBaseSearchEngine extends WebBasedSearchEngine implements DirectSearchEngine {
	private static final Pattern linkPattern = Pattern.compile("");
	private static final Pattern countPattern = Pattern.compile("");
	private final String name;

	public GoogleBaseSearchEngine(SearchEngineType type, String name, SearchEngineHumanEmulationStrategy strategy) {
		super(type, strategy);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public SearchEngineParser getQueryParser() {
		return new PatternQueryParser(this, getType().getUrl(), linkPattern, countPattern);
	}
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

/**
 * The engine of the MSN search API, which the MSN and Bing types create when the settings hold an
 * MSN API key. It reads the API's answer at its address, the key and the query; the address and
 * the answer's patterns are not in the code: blank, as the engines' hidden strings are. What the
 * two flags of the longer constructor choose is not in the code either.
 */
public class MsnApiSearchEngine extends WebBasedSearchEngine {
	private static final String apiUrl = "";
	private static final Pattern linkPattern = Pattern.compile("");
	private static final Pattern countPattern = Pattern.compile("");
	private final String key;

	public MsnApiSearchEngine(SearchEngineType type, String key) {
		super(type, null, false);
		this.key = key;
	}

	public MsnApiSearchEngine(SearchEngineType type, String key, boolean first, boolean second) {
		this(type, key);
	}

	@Override
	public SearchEngineParser getQueryParser() {
		return new PatternQueryParser(this, apiUrl + key, linkPattern, countPattern);
	}
}

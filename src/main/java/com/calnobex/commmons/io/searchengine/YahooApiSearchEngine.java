package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

/**
 * The engine of the Yahoo search API, which the Yahoo types create when the settings hold a Yahoo
 * API key. It reads the API's answer at its address, the key, the country, the language and the
 * query; the address and the answer's patterns are not in the code: blank, as the engines' hidden
 * strings are.
 */
public class YahooApiSearchEngine extends WebBasedSearchEngine {
	private static final String apiUrl = "";
	private static final Pattern linkPattern = Pattern.compile("");
	private static final Pattern countPattern = Pattern.compile("");
	private final String key;
	private final String countryId;
	private final String languageId;

	public YahooApiSearchEngine(SearchEngineType type, String key, String countryId, String languageId) {
		super(type, null, false);
		this.key = key;
		this.countryId = countryId;
		this.languageId = languageId;
	}

	@Override
	public SearchEngineParser getQueryParser() {
		return new PatternQueryParser(this, apiUrl + key + countryId + languageId, linkPattern, countPattern);
	}
}

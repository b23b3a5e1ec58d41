package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;

/**
 * A kind of search engine, which creates its engine.
 */
public abstract class SearchEngineType {
	private final String type;

	protected SearchEngineType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	/**
	 * The types' addresses, languages and countries are not in the code: blank, as the hidden
	 * strings are.
	 */
	public String getUrl() {
		return "";
	}

	public String getLanguageId() {
		return "";
	}

	public String getCountryId() {
		return "";
	}

	public boolean isSupported() {
		return true;
	}

	/**
	 * @return true when the type's engine reads the engine's own result pages
	 */
	public boolean isDirect() {
		return true;
	}

	public abstract SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy,
			SearchEngineList searchEngineList, SearchEnginesSettings settings);
}

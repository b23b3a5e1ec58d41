/*
 * Filters search engine types: accept returns true for each type to keep.
 */
package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineType;

public abstract class SearchEngineAcceptor {
	public abstract boolean accept(SearchEngineType type);
}

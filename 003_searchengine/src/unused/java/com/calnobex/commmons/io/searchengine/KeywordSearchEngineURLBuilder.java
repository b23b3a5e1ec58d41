/*
 * Turns a keyword query into a search URL for one KeywordSearchEngine. It reads the keyword, page
 * and per-page count from the query and leaves the URL assembly to the inherited buildSearchUrl.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

class KeywordSearchEngineURLBuilder extends SearchEngineUrlBuilderBase
{
	final KeywordSearchEngine se;
	/**
	 * The constructor is private, so instances can only be created by code inside this class.
	 */
	private KeywordSearchEngineURLBuilder(KeywordSearchEngine se) {
		super(se);
		this.se = se;
	}

	public UnicodeURL getSearchQueryURL(SearchEngineQuery query) throws MalformedURLException, UnsupportedEncodingException {
		// Any query that is not a Keyword fails this cast with a ClassCastException.
		SearchEngineQuery.Keyword keywordQuery = (SearchEngineQuery.Keyword) query;
		// The per-page count is asked of the query with this engine passed in, and the final flag
		// is always false here.
		return buildSearchUrl(keywordQuery.getKeyword(), keywordQuery.getPage(), keywordQuery.getUrlsPerPage(se), false);
	}
}

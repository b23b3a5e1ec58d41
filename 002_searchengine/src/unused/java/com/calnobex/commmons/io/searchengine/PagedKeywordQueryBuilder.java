/*
 * Turns a keyword query into a URL. The query is cast to SearchEngineQuery.Keyword, and its
 * keyword, its page and the engine's page size go with the flag false to the inherited
 * buildQueryUrl.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

class PagedKeywordQueryBuilder extends PagedQueryBuilder {
	
	final PagedSearchEngine engine;
	
	private PagedKeywordQueryBuilder(PagedSearchEngine engine) {
		super(engine, null);
		this.engine = engine;
	}
	
	public UnicodeURL getSearchQueryURL(SearchEngineQuery query) throws MalformedURLException,  UnsupportedEncodingException {
		SearchEngineQuery.Keyword q = (SearchEngineQuery.Keyword) query;
		// A query that is not a Keyword fails here with ClassCastException.
		return buildQueryUrl(q.getKeyword(), q.getPage(), q.getUrlsPerPage(engine), false);
	}
}

/*
 * Paged front end for a LinksSearchEngine. It turns a keyword query into a search URL by handing
 * query text, page and per-page count to createSearchQueryURL, and it offers a fixed set of page
 * sizes.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEnginePagination;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

class LinksPagedSearchEngine extends PagedSearchEngineBase {
    /**
     * The wrapped engine; it also decides the keyword's URLs-per-page value.
     */
    final LinksSearchEngine engine;

    private LinksPagedSearchEngine(LinksSearchEngine engine) {
        super(engine, null);
        this.engine = engine;
    }

	public UnicodeURL getSearchQueryURL(SearchEngineQuery query)
			throws MalformedURLException, UnsupportedEncodingException {
		// The cast is unchecked, so any query that is not a Keyword throws ClassCastException.
		SearchEngineQuery.Keyword keyword = (SearchEngineQuery.Keyword) query;
		return createSearchQueryURL(keyword.getSearchQuery(), keyword.getPage(),
				keyword.getUrlsPerPage(this.engine), false);
	}

	public SearchEnginePagination getLinksPerPage() {
		// The allowed page sizes are 10, 20, 50 and 100, and a new pagination object is built on
		// each call.
		return new SearchEnginePagination(new int[] { 10, 20, 50, 100 });
	}

    /**
     * Package-level entry point that delegates to the private constructor.
     */
    LinksPagedSearchEngine(LinksSearchEngine engine, LinksPagedSearchEngineAccess access) {
        this(engine);
    }
}

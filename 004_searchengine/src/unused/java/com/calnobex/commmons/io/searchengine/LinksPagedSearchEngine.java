package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEnginePagination;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

class LinksPagedSearchEngine extends PagedSearchEngineBase {
    final LinksSearchEngine settings;

    private LinksPagedSearchEngine(LinksSearchEngine paramEngine) {
        super(paramEngine, null);
        this.settings = paramEngine;
    }

	public UnicodeURL getSearchQueryURL(SearchEngineQuery paramSearchEngineQuery)
			throws MalformedURLException, UnsupportedEncodingException {
		SearchEngineQuery.Keyword localKeyword = (SearchEngineQuery.Keyword) paramSearchEngineQuery;
		return createSearchQueryURL(localKeyword.getSearchQuery(), localKeyword.getPage(),
				localKeyword.getUrlsPerPage(this.settings), false);
	}

	public SearchEnginePagination getLinksPerPage() {
		return new SearchEnginePagination(new int[] { 10, 20, 50, 100 });
	}

    LinksPagedSearchEngine(LinksSearchEngine paramEngine, LinksPagedSearchEngineAccess paramAccess) {
        this(paramEngine);
    }
}

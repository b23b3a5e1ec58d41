package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;

import java.io.IOException;

class ProxyAwareSearchEngine extends ProxySearchEngineBase {
    final ProxySearchEngine settings;

    private ProxyAwareSearchEngine(ProxySearchEngine paramEngine) {
        super(paramEngine, null);
        this.settings = paramEngine;
    }

	protected SearchResults search(PageReader paramPageReader,
			CaptchaRequestor paramCaptchaRequestor,
			SearchEngineQuery paramSearchEngineQuery,
			SearchEngine.SearchEngineLogger paramSearchEngineLogger)
			throws IOException, InterruptedException {
		SearchEngineQuery.Keyword localKeyword = (SearchEngineQuery.Keyword) paramSearchEngineQuery;
		return searchWithProxy(paramPageReader.getPageReaderSettings().getProxySettings(),
				localKeyword.getSearchQuery(), localKeyword.getPage(),
				localKeyword.getUrlsPerPage(this.settings));
	}

    ProxyAwareSearchEngine(ProxySearchEngine paramEngine, ProxyAwareSearchEngineAccess paramAccess) {
        this(paramEngine);
    }
}

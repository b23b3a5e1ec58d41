/*
 * Search engine wrapper that runs keyword searches through searchWithProxy, using the proxy
 * settings held by the page reader. Only the proxy settings and the keyword's text, page and
 * per-page count are passed on.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;

import java.io.IOException;

class ProxyAwareSearchEngine extends ProxySearchEngineBase {
    /**
     * The wrapped engine; it decides the keyword's URLs-per-page value.
     */
    final ProxySearchEngine engine;

    private ProxyAwareSearchEngine(ProxySearchEngine engine) {
        super(engine, null);
        this.engine = engine;
    }

	protected SearchResults search(PageReader pageReader,
			CaptchaRequestor captchaRequestor,
			SearchEngineQuery query,
			SearchEngine.SearchEngineLogger logger)
			throws IOException, InterruptedException {
		// The cast is unchecked, so any query that is not a Keyword throws ClassCastException.
		SearchEngineQuery.Keyword keyword = (SearchEngineQuery.Keyword) query;
		// The captcha requestor and logger are not passed on here.
		return searchWithProxy(pageReader.getPageReaderSettings().getProxySettings(),
				keyword.getSearchQuery(), keyword.getPage(),
				keyword.getUrlsPerPage(this.engine));
	}

    /**
     * Package-level entry point that delegates to the private constructor.
     */
    ProxyAwareSearchEngine(ProxySearchEngine engine, ProxyAwareSearchEngineAccess access) {
        this(engine);
    }
}

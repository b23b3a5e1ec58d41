/*
 * Builds result-page URLs for keyword queries on top of a UrlQuerySearchEngine and reuses that
 * engine's static link and next-page patterns for parsing. Each URL is the engine's search URL,
 * then a fixed separator, then the URL-encoded keyword.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

class KeywordUrlSearchEngine extends RegexQueryEngine {

    private static final String[] queryStrings;

    static {
        String[] decoded = new String[4];
        decoded[0] = "".intern();
        decoded[1] = "".intern();
        decoded[2] = "".intern();
        decoded[3] = "".intern();
        queryStrings = decoded;
    }
	
	final UrlQuerySearchEngine engine;
	
	KeywordUrlSearchEngine(UrlQuerySearchEngine engine, boolean intercept) throws MalformedURLException, UnsupportedEncodingException {
		super(engine, intercept);
		this.engine = engine;
	}
	
	public UnicodeURL getSearchQueryURL(SearchEngineQuery query) throws MalformedURLException, UnsupportedEncodingException {
		SearchEngineQuery.Keyword q = (SearchEngineQuery.Keyword) query;
		
		// queryStrings[1] is passed as the charset name, and URLEncoder throws
		// UnsupportedEncodingException if the runtime does not support it.
		String encodedKeyword = URLEncoder.encode(q.getKeyword(), queryStrings[1]);
		
		String queryUrl = engine.getSearchUrl() + queryStrings[3] + encodedKeyword;
		// Page 0 adds nothing, so first-page URLs carry no page part. For page 2, the code appends
		// queryStrings[0], then 2, then queryStrings[2].
		if (q.getPage() != 0)
			queryUrl += queryStrings[0] + q.getPage() + queryStrings[2];
		return new UnicodeURL(queryUrl);
	}

	@Override
	protected Pattern getLinkPattern() {
		return UrlQuerySearchEngine.getLinkPattern();
	}
	
	@Override
	protected Pattern getNextPagePattern() {
		return UrlQuerySearchEngine.getNextPagePattern();
	}
}

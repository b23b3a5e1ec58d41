/*
 * Navigates one page of web search results for a WebBasedSearchEngine2. URL lists, the next-page
 * link and result counts are all read from the inherited pageText through the engine's defaults
 * object. The constructor hands the engine's defaults to the superclass and keeps the engine so
 * that the later lookups can reach its helpers. Only forward paging is supported.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.List;

class PagedWebSearchResults extends WebBasedSearchEngine.WebBasedSearchResults {

	/**
	 * Kept so that the page-URL, found-URL and result-count methods can use the engine's defaults
	 * and patterns.
	 */
	final WebBasedSearchEngine2 engine;
	
	PagedWebSearchResults(WebBasedSearchEngine2 engine, WebBasedSearchEngine.WebBasedSearchEngineParser parser, PageReader page, CaptchaRequestor requestor, SearchEngineQuery query, String pageURL, int numberOfUrlsPerPage, int page_num, SearchEngine.SearchEngineLogger logger) throws MalformedURLException {
		super(engine.defaults, parser, page, requestor, query, pageURL, numberOfUrlsPerPage, page_num, logger);
		this.engine = engine;
	}

	/**
	 * Finds the next-page link in the current page text. When the engine reports relative links,
	 * the link is resolved against the base URL of the defaults.
	 */
	protected UnicodeURL getNextPageURL() throws MalformedURLException {
		String url;
		if(WebBasedSearchEngine2.isRelativeNextPageUrl(engine))
			url = engine.defaults.resolveUrl(engine.defaults.getBaseUrl(), engine.defaults.findNextPageUrl(pageText));
		else
			url = engine.defaults.findNextPageUrl(pageText);
		
		// If no link is found, the result is null rather than a URL, so callers must treat null as
		// the last page.
		return StringUtil.isEmpty(url) ? null : new UnicodeURL(url);
	}

	/**
	 * This class never navigates backwards, so this method always returns null.
	 */
	protected UnicodeURL getPreviousPageURL() throws MalformedURLException {
		return null;
	}

	@Override
	public List<UnicodeURL> getFoundURLs() throws IOException {
		try {
			// Any failure while extracting URLs, checked or unchecked, is rethrown as an
			// IOException with the original exception as its cause, so callers handle only the
			// declared type.
			return engine.defaults.findUrls(pageText, foundUrlsParameter);
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	public long getNumberOfResults() {
		// Counts results using the engine's found-URLs pattern rather than a pattern kept in this
		// class.
		return getNumberOfResults(engine.getFoundUrlsPattern());
	}

	
	/**
	 * Static parameter for findUrls, assigned once in the static block below before any instance
	 * exists.
	 */
	private static final String foundUrlsParameter;

	static {
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// Position-keyed XOR using five keys cycled by index modulo 5. The result is interned.
			switch (i % 5) {
				case 0:
					key = 107;
					break;
				case 1:
					key = 18;
					break;
				case 2:
					key = 40;
					break;
				case 3:
					key = 56;
					break;
				default:
					key = 10;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		foundUrlsParameter = new String(chars).intern();
	}
	
}

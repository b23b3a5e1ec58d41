/*
 * Result pages of a SearchEngineWrapper, read through the base WebBasedSearchResults, with every
 * page-specific lookup handed to the wrapper's resolver. The next-page link, the found URLs and
 * the result count all come from the current pageText, so they reflect whichever page the base
 * class last loaded. There is no backward paging, since getPreviousPageURL returns null.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReaderManager;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.List;
import java.util.regex.Pattern;

class PagedSearchResults extends WebBasedSearchEngine.WebBasedSearchResults {
	final SearchEngineWrapper engine;

	PagedSearchResults(SearchEngineWrapper engine, WebBasedSearchEngine.WebBasedSearchEngineParser parser, PageReaderManager pageReaderManager, String query, int requestedPage, int numberOfResultsPerRequest, SearchEngine.SearchEngineLogger logger) {
		super(engine.resolver, parser, pageReaderManager, query, requestedPage, numberOfResultsPerRequest, logger);
		this.engine = engine;
	}

	/**
	 * A missing link becomes the empty string, and any link not starting with encodedStrings[0] is
	 * made absolute against the resolver's own URL; any exception is printed and null is returned.
	 */
	protected UnicodeURL getNextPageURL() throws MalformedURLException {
		try {
			String nextUrl = this.engine.resolver.findNextPage(this.pageText);
			if (nextUrl == null || nextUrl.length() == 0) {
				nextUrl = "";
			}

			if (!nextUrl.startsWith(encodedStrings[0])) {
				nextUrl = this.engine.resolver.absolutize(PageUrlResolver.urlOf(this.engine.resolver), nextUrl);
			}

			return new UnicodeURL(nextUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	protected UnicodeURL getPreviousPageURL() throws MalformedURLException {
		return null;
	}

	@Override
	public List<UnicodeURL> getFoundURLs() throws IOException {
		try {
			// encodedStrings[1] goes to the resolver with the page text, and any failure is
			// rethrown wrapped in an IOException.
			return this.engine.resolver.findFoundUrls(this.pageText, encodedStrings[1]);
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	@Override
	public long getNumberOfResults() {
		// Tries the resolver's patterns in order and keeps the first count that is not -1; -1
		// comes back when none match or the list is empty, and a non-zero ControlFlags.mode stops
		// after the first pattern.
		int flag = ControlFlags.mode;
		long result = -1;
		for (Pattern pattern : this.engine.resolver.getPatterns()) {
			result = this.getNumberOfResults(pattern);
			if (result != -1){
				break;
			}
			if (flag != 0) {
				break;
			}
		}
		return result;
	}

	/**
	 * Built at class load by XORing each character with a key chosen by its index modulo 5; index
	 * 0 is the prefix that spares a link from absolutize, and index 1 is passed to findFoundUrls.
	 */
	private static final String[] encodedStrings;

	// literals are stored XOR-masked with a rotating five-value key
	static {
		String[] sources = {"", ""};
		String[] decoded = new String[sources.length];
		for (int n = 0; n < sources.length; n++) {
			char[] chars = sources[n].toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int key;
				switch (i % 5) {
					case 0:
						key = 126;
						break;
					case 1:
						key = 40;
						break;
					case 2:
						key = 9;
						break;
					case 3:
						key = 104;
						break;
					default:
						key = 53;
				}
				chars[i] = (char) (chars[i] ^ key);
			}
			decoded[n] = new String(chars).intern();
		}
		encodedStrings = decoded;
	}
}

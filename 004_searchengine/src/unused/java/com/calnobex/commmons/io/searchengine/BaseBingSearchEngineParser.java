/*
 * Builds Bing result-page URLs from the settings and a query, and wraps fetched pages in
 * BingSearchResults; subclasses of this abstract parser inherit that behaviour. buildSearchUrl
 * joins these parts in order: the base URL from the settings, the fixed fragments held in STRINGS,
 * the URL-encoded query, the page size, and an optional start part and proxy part.
 * isNothingResultPage checks a page against the nothing-found pattern from the settings.
 * getCaptcha returns null and getCaptchaSearchQueryURL throws UnsupportedOperationException.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEnginePagination;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.util.UnicodeURL;

import java.awt.Image;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;

abstract class BaseBingSearchEngineParser extends WebBasedSearchEngine.WebBasedSearchEngineParser {
	/**
	 * Kept as the Bing-specific type beside the copy passed to super, so the base URL and the
	 * nothing-found pattern can be read without a cast.
	 */
	final BingSearchEngineSettings settings;
    /**
     * Fragments used by buildSearchUrl, by index: 4 follows the base URL, 3 is the charset name
     * for URLEncoder, 1 comes before the page size, 0 comes before a nonzero start, and 2 is
     * appended in proxy mode; all five are computed once at class load.
     */
    private static final String[] STRINGS = {decode(""), decode(""), decode(""), decode(""), decode("")};

	protected BaseBingSearchEngineParser(BingSearchEngineSettings settings) {
		super(settings);
		this.settings = settings;
	}

	// Decodes an XOR-masked string constant.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		// The key cycles every five characters, so index 6 takes the case-1 key, 127; XOR undoes
		// itself, so running the routine twice returns the input, and interning makes equal
		// results share one instance.
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 69;
					break;
				case 1:
					key = 127;
					break;
				case 2:
					key = 85;
					break;
				case 3:
					key = 27;
					break;
				default:
					key = 44;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	protected SearchResults createSearchResult(PageReader reader, CaptchaRequestor captchaRequestor, SearchEngineQuery query, String captchaId, int startIndex, int page, SearchEngine.SearchEngineLogger logger) {
		// Passes this parser as both of the first two arguments and null as the last; the page and
		// startIndex values go through unchanged.
		return new BingSearchResults(this, this, reader, captchaRequestor, query, captchaId, startIndex, page, logger, null);
	}

	protected UnicodeURL buildSearchUrl(String query, int start, int outputLinksPerPage, boolean proxy) throws MalformedURLException, UnsupportedEncodingException {
		// The start part is added only when start is nonzero, so page one omits it; e.g. query "a
		// b" with 20 per page, start 0 and no proxy gives base + STRINGS[4] + "a+b" + STRINGS[1] +
		// "20". URLEncoder throws UnsupportedEncodingException if STRINGS[3] names no supported
		// charset.
		return new UnicodeURL(BingSearchEngineSettings.getBaseUrl(settings) + STRINGS[4] + URLEncoder.encode(query, STRINGS[3]) + STRINGS[1] + outputLinksPerPage + (start != 0 ? STRINGS[0] + start : "") + (proxy ? STRINGS[2] : ""));
	}

	public SearchEnginePagination getLinksPerPage() {
		// The offered page sizes are 10, 20, 30 and 50 links.
		return new SearchEnginePagination(new int[] {10, 20, 30, 50});
	}

	public boolean isNothingResultPage(String response) {
		// find() succeeds on a match anywhere in the response, not only on the whole text.
		return this.settings.getNothingFoundPattern().matcher(response).find();
	}

	protected Image getCaptcha(String response) {
		// No captcha image is pulled from a Bing response; callers get null.
		return null;
	}

	protected UnicodeURL getCaptchaSearchQueryURL(SearchEngineQuery query, String captchaId, String response) throws MalformedURLException, UnsupportedEncodingException {
		// Throws on every call, so no captcha retry URL can be built through this parser.
		throw new UnsupportedOperationException();
	}

	BaseBingSearchEngineParser(BingSearchEngineSettings settings, ConstructorMarker marker) {
		// Delegates to the one-argument constructor; the marker is ignored.
		this(settings);
	}


}

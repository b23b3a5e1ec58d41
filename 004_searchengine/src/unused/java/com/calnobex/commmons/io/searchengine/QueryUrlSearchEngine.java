/*
 * Builds query URLs for a web search engine described by a SearchEngineDefaults and gives its
 * WebBasedSearchEngine2 base the result-page patterns. Each URL joins the engine's base URL with
 * five string pieces that the static initializer decodes once, when the class loads. The next-page
 * and found-URLs patterns come from static methods of SearchEngineDefaults.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

class QueryUrlSearchEngine extends WebBasedSearchEngine2 {

	final SearchEngineDefaults engine;
	
	QueryUrlSearchEngine(SearchEngineDefaults e, boolean isMSN) throws MalformedURLException, UnsupportedEncodingException {
		super(e, isMSN);
		this.engine = e;
	}

	@Override
	public UnicodeURL getSearchQueryURL(SearchEngineQuery query)	throws MalformedURLException, UnsupportedEncodingException {
		// The offset piece is added only after the first page: page 2 at 10 URLs per page appends
		// urlParts[0] then 20, while page 0 appends nothing. The keyword is URL-encoded with
		// urlParts[3] as charset name, so the query must be a Keyword.
		return new UnicodeURL(engine.getBaseUrl() + urlParts[1] + (query.getPage() != 0 ? urlParts[0] + query.getPage() * query.getUrlsPerPage(engine) + "" : "") + urlParts[4] + URLEncoder.encode(((SearchEngineQuery.Keyword)query).getSearchQuery(), urlParts[3]) + urlParts[2]);
	}

	@Override
	protected Pattern getNextPagePattern() {
		return SearchEngineDefaults.nextPagePattern();
	}

	@Override
	protected Pattern getFoundUrlsPattern() {
		return SearchEngineDefaults.foundUrlsPattern();
	}
	
	private static final String urlParts[];

	static {
		String[] parts = new String[5];
		parts[0] = decode("");
		parts[1] = decode("");
		parts[2] = decode("");
		parts[3] = decode("");
		parts[4] = decode("");
		urlParts = parts;
	}

	// XOR-decodes a string constant with a rotating five-value key
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key repeats every five characters: index 7 gives 7 % 5 = 2, so key 19.
			switch (i % 5) {
				case 0:
					key = 105;
					break;
				case 1:
					key = 65;
					break;
				case 2:
					key = 19;
					break;
				case 3:
					key = 3;
					break;
				default:
					key = 10;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interned so that equal decoded pieces share one String instance.
		return new String(chars).intern();
	}

}

/*
 * Builds the query URL for a back-link search on an MSN web engine. It joins four fixed URL parts,
 * decoded once when the class loads, around the target URL, its StringUtil.removeWWW form and the
 * engine's language id.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

class MSNBackLinksParser extends MSNQueryParser {
	private static final String[] urlParts;
	
	static {
		// The URL parts are stored XOR-encoded.
		urlParts = new String[] {decode(""), decode(""), decode(""), decode("")};
	}
	
	/**
	 * Kept so the language id is read fresh from the engine each time a query URL is built.
	 */
	final MSNWebSearchEngine engine;

	MSNBackLinksParser(MSNWebSearchEngine engine, ConstructorMarker marker) {
		super(engine, null);	
		this.engine = engine;
	}
	

	public UnicodeURL getSearchQueryURL(SearchEngineQuery query)
			throws MalformedURLException, UnsupportedEncodingException {
		// The cast throws ClassCastException for any query that is not a
		// SearchEngineQuery.BackLink.
		UnicodeURL url = ((SearchEngineQuery.BackLink)query).getUrl();
		// Joined in the order part 0, URL, part 3, stripped URL, part 2; part 1 and the language
		// id are appended only when that id is not empty.
		return new UnicodeURL(urlParts[0] + url.toString() + urlParts[3] + StringUtil.removeWWW(url) + urlParts[2] + (!StringUtil.isEmpty(MSNWebSearchEngine.getLanguageId(engine)) ? (urlParts[1] + MSNWebSearchEngine.getLanguageId(engine)) : ""));
	}

	/**
	 * XORs each char with a key chosen by its index mod 5, cycling through 77, 51, 110, 27 and 32;
	 * for example, index 7 gives 7 % 5 = 2 and so key 110. XOR is its own inverse, so the same
	 * routine also encodes.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 77;
					break;
				case 1:
					key = 51;
					break;
				case 2:
					key = 110;
					break;
				case 3:
					key = 27;
					break;
				default:
					key = 32;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}

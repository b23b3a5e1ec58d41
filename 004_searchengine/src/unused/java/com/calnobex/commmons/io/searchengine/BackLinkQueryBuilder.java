/*
 * Builds the search URL for a backlink query. The static initializer fills four query fragments
 * once through decode. getSearchQueryURL then places fragment 3 before the query with www removed,
 * and fragment 1 or 2 before the IDN host of that query. It passes the resulting string to
 * buildSearchUrl, taking paging from the query and the per-page count from the settings.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

class BackLinkQueryBuilder extends BaseBingSearchEngineParser {

	/**
	 * Indexed 0 to 3, and getSearchQueryURL reads every slot, so the array must keep at least four
	 * entries.
	 */
	private static final String[] queryTemplates;

	static {
		String[] templates = new String[4];
		templates[0] = decode("");
		templates[1] = decode("");
		templates[2] = decode("");
		templates[3] = decode("");
		queryTemplates = templates;
	}

	/**
	 * Kept so getUrlsPerPage can read the per-page count from the same settings the superclass
	 * received.
	 */
	final BingSearchEngineSettings settings;

	private BackLinkQueryBuilder(
			BingSearchEngineSettings bingSearchEngineSettings) {
		super(bingSearchEngineSettings, null);
		settings = bingSearchEngineSettings;
	}

	/**
	 * The marker argument is never read; it only selects this overload, which delegates to the
	 * private constructor.
	 */
	BackLinkQueryBuilder(BingSearchEngineSettings bingSearchEngineSettings,
			ConstructorMarker marker) {
		this(bingSearchEngineSettings);
	}

	public UnicodeURL getSearchQueryURL(SearchEngineQuery searchEngineQuery)
			throws MalformedURLException, UnsupportedEncodingException {
		// Any query that is not a BackLink makes this cast throw ClassCastException.
		SearchEngineQuery.BackLink backLink = (SearchEngineQuery.BackLink) searchEngineQuery;

		String query;

		// Both branches open with fragment 3 and the www-stripped query. They differ only in the
		// middle fragment (2 versus 1) and in whether fragment 0 follows the host.
		if (backLink.isShowLinksToThisURLOnly()) {
			query = queryTemplates[3] + StringUtil.removeWWW(backLink.getSearchQuery())
					+ queryTemplates[2] + backLink.getSearchQuery().getIDNHost() + "";
		} else {
			query = queryTemplates[3] + StringUtil.removeWWW(backLink.getSearchQuery())
					+ queryTemplates[1] + backLink.getSearchQuery().getIDNHost()
					+ queryTemplates[0];
		}

		// The final true goes unchanged to buildSearchUrl in the base parser.
		return buildSearchUrl(query, backLink.getPage(), backLink.getUrlsPerPage(settings), true);
	}

	// Reverses the XOR obfuscation of the string constants
	private static String decode(String encoded) {
		// Each char is XORed with a key picked by its index modulo 5, cycling 38, 84, 33, 94, 28,
		// so index 6 uses 84. Running the routine twice returns the input.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 38;
				break;
			case 1:
				key = 84;
				break;
			case 2:
				key = 33;
				break;
			case 3:
				key = 94;
				break;
			default:
				key = 28;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning makes equal decoded results share one String instance.
		return new String(chars).intern();
	}
}

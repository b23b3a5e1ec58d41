package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.Arrays;
import java.util.List;

/**
 * The program's search engines: it registers their types and sets the major ones.
 */
public class SearchEngineListImpl extends SearchEngineList {
	public static boolean abortSignal;
	public static boolean toggleState;
	public static boolean countingEnabled;

	static final SearchEngineType GOOGLE_SEARCH_ENGINE_TYPE = new GoogleSearchEngineType1("Google");
	static final SearchEngineType DIRECT_WEB_TYPE = new YahooWebSearchEngineType("Yahoo");
	static final SearchEngineType MSN_VARIANT = new MsnZsType("MSN Zs");
	static final SearchEngineType ENGINE_TYPE_D = new BingMsnEngineTypeA("Bing A");
	static final SearchEngineType ENGINE_TYPE_F = new BingMsnEmulatedType("Bing emulated");
	static final SearchEngineType VARIANT_FOUR_TYPE = new BingMsnSecureSearchEngineType("Bing secure");
	static final SearchEngineType thirdEngineType = new BingMsnEngineTypeC("Bing C");
	static final SearchEngineType GOOGLE_2_TYPE = new GoogleWebEngineType("Google web");

	static {
		GOOGLE = GOOGLE_SEARCH_ENGINE_TYPE;
		MSN = new MSNWebSearchEngineType("MSN");
		BING = new BingWebEngineType("Bing");
		YAHOO = DIRECT_WEB_TYPE;
	}

	public List<SearchEngineType> getSearchEngineTypes() {
		return Arrays.asList(GOOGLE, MSN, BING, YAHOO, MSN_VARIANT, ENGINE_TYPE_D, ENGINE_TYPE_F, VARIANT_FOUR_TYPE, thirdEngineType,
				GOOGLE_2_TYPE);
	}
}

/*
 * Registers the program's search engine types. Static fields create each type with its display
 * label, and the static block fills the four major slots GOOGLE, MSN, BING and YAHOO inherited
 * from SearchEngineList. getSearchEngineTypes lists those four first, followed by the six extra
 * types, ten in all.
 */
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
	static final SearchEngineType BING_MSN_A_TYPE = new BingMsnEngineTypeA("Bing A");
	static final SearchEngineType BING_MSN_EMULATED_TYPE = new BingMsnEmulatedType("Bing emulated");
	static final SearchEngineType BING_MSN_SECURE_TYPE = new BingMsnSecureSearchEngineType("Bing secure");
	static final SearchEngineType BING_MSN_C_TYPE = new BingMsnEngineTypeC("Bing C");
	static final SearchEngineType GOOGLE_2_TYPE = new GoogleWebEngineType("Google web");

	static {
		// This runs at class load, so the inherited slots hold these types only once this class
		// has been initialized.
		GOOGLE = GOOGLE_SEARCH_ENGINE_TYPE;
		MSN = new MSNWebSearchEngineType("MSN");
		BING = new BingWebEngineType("Bing");
		YAHOO = DIRECT_WEB_TYPE;
	}

	public List<SearchEngineType> getSearchEngineTypes() {
		// GOOGLE and YAHOO point to the same objects as GOOGLE_SEARCH_ENGINE_TYPE and
		// DIRECT_WEB_TYPE, so those two are listed only once; Arrays.asList returns a new
		// fixed-size list on each call.
		return Arrays.asList(GOOGLE, MSN, BING, YAHOO, MSN_VARIANT, BING_MSN_A_TYPE, BING_MSN_EMULATED_TYPE, BING_MSN_SECURE_TYPE, BING_MSN_C_TYPE,
				GOOGLE_2_TYPE);
	}
}

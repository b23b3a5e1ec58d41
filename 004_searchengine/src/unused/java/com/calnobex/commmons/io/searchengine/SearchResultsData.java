/*
 * Wraps a map of search results. The constructor reads the list stored under the second lookup key
 * and wraps each element map in a SettingsValueProvider. getCount reads the count under the first
 * key from the same map each time it is called.
 */
package com.calnobex.commmons.io.searchengine;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

class SearchResultsData {
	/**
	 * Index 0 names the count entry and index 1 the results list; both are computed once at class
	 * load.
	 */
	private static final String[] lookupKeys = new String[] {
		decode("".toCharArray()),
		decode("".toCharArray())
	};

	private Map searchParams;
	private String query;
	private SettingsValueProvider[] results;
	
	// XOR-decodes an obfuscated string constant
	private static String decode(char[] chars) {
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 124;
				break;
			case 1:
				key = 108;
				break;
			case 2:
				key = 61;
				break;
			case 3:
				key = 36;
				break;
			default:
				key = 122;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	private SearchResultsData(Map searchParams, String query) {
		this.searchParams = searchParams;
		this.query = query;
		List res = com.MapValues.getList(searchParams, lookupKeys[1]);
		// A missing list gives an empty array rather than null, so callers of getResults can loop
		// without a null check.
		if (res != null) {
			this.results = new SettingsValueProvider[res.size()];
			for (int i = 0; i < results.length; i++) {
				// Each element is cast to Map, so a non-map element throws ClassCastException and
				// fails construction.
				Map resMap = (Map) res.get(i);
				this.results[i] = new SettingsValueProvider(resMap);
			}
		} else
			this.results = new SettingsValueProvider[0];
	}
	
	public BigInteger getCount() {
		return com.MapValues.getBigInteger(searchParams, lookupKeys[0]);
	}
	
	public SettingsValueProvider[] getResults() {
		return results;
	}
}

/*
 * Search-engine kind of StringKey; the constructor only hands the key to StringKey.
 */
package com.calnobex.commmons.io;

import com.calnobex.commons.util.StringKey;

public class SearchEngineStringKey extends StringKey {
	public SearchEngineStringKey(String key) {
		super(key);
	}
}

/*
 * Keyword-suggestor kind of StringKey; the constructor only hands the key to StringKey.
 */
package com.calnobex.commmons.io;

import com.calnobex.commons.util.StringKey;

public class KeywordSuggestorStringKey extends StringKey {
	public KeywordSuggestorStringKey(String key) {
		super(key);
	}
}

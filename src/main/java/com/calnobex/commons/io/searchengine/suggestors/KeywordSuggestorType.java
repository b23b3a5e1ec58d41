/*
 * Wraps one fixed type string; instances compare equal only by identity.
 */
package com.calnobex.commons.io.searchengine.suggestors;

public class KeywordSuggestorType {
	private final String type;

	public KeywordSuggestorType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}

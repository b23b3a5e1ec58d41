package com.calnobex.commons.util;

/**
 * The key of a localized string.
 */
public class StringKey {
	private final String key;

	public StringKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}

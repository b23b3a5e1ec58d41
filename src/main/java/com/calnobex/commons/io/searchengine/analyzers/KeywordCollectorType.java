/*
 * Identified by reference, not by name: no equals is defined here.
 */
package com.calnobex.commons.io.searchengine.analyzers;

public class KeywordCollectorType {
	private final String type;

	public KeywordCollectorType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}

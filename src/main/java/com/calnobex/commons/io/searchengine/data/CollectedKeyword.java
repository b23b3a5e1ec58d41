package com.calnobex.commons.io.searchengine.data;

/**
 * A keyword a collector found, with its count (how often it is searched for).
 */
public class CollectedKeyword {
	private final String keyword;
	private final int count;

	public CollectedKeyword(String keyword, int count) {
		this.keyword = keyword;
		this.count = count;
	}

	public String getKeyword() {
		return keyword;
	}

	public int getCount() {
		return count;
	}
}

package com.calnobex.commons.io.searchengine.data;

/**
 * A ranking factor of a page or a domain, whose values are of type T; types sort by name.
 */
public class SearchEngineFactorType<T extends Comparable<?>> implements Comparable<SearchEngineFactorType<?>> {
	private final String type;

	public SearchEngineFactorType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public int compareTo(SearchEngineFactorType<?> other) {
		return type.compareTo(other.type);
	}
}

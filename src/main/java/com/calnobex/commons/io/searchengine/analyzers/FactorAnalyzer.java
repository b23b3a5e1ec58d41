/*
 * Binds each analyzer to the factor type it measures, fixed at construction; check takes a logger,
 * connection settings and a URL and returns a value of the factor's type T.
 */
package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

/**
 * Finds the value of a ranking factor for a page or a domain.
 */
public abstract class FactorAnalyzer<T extends Comparable<?>> {
	private final SearchEngineFactorType<T> type;

	protected FactorAnalyzer(SearchEngineFactorType<T> type) {
		this.type = type;
	}

	public SearchEngineFactorType<T> getType() {
		return type;
	}

	public abstract T check(FactorAnalyzerLogger logger, ConnectionSettings cs, UnicodeURL url) throws IOException, InterruptedException;

	/**
	 * Receives the progress messages of check; subclasses decide where they go.
	 */
	public abstract static class FactorAnalyzerLogger {
		public abstract void log(String message);
	}
}

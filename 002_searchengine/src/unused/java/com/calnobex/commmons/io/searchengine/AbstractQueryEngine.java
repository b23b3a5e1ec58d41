/*
 * Extends the base engine by putting a fixed URL prefix in front of its prepared query and by
 * handing itself to a new ResultPageParser. Other classes in the package read the query key and
 * two regex patterns through static accessors; the patterns are compiled once when the class
 * loads. Throwables from building the parser are rethrown unchanged, so callers need not declare
 * them.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public abstract class AbstractQueryEngine extends BaseSearchEngine {

	private static final Pattern linkPattern;
	private static final Pattern nextPagePattern;
	private String queryKey;

	static {
		String pattern1 = "";
		linkPattern = Pattern.compile(pattern1);

		String pattern2 = "";
		nextPagePattern = Pattern.compile(pattern2);
	}

	protected AbstractQueryEngine(SearchEngineType searchEngineType, SearchEngineHumanEmulationStrategy strategy, String queryKey) {
		super(searchEngineType, strategy);
		this.queryKey = queryKey;
	}

	private static final String urlPrefix = "";

	@Override
	public String prepareQuery(String query) throws Exception {
		// If the base call throws, the exception propagates before the prefix is added.
		return urlPrefix + super.prepareQuery(query);
	}

	public SearchEngine.SearchEngineParser getQueryParser() {
		try {
			return new ResultPageParser(this, true);
		} catch (Throwable thrown) {
			// sneakyThrow never returns, and this throw only satisfies the compiler, so checked
			// exceptions escape without being declared.
			throw sneakyThrow(thrown);
		}
	}

	static String getQueryKey(AbstractQueryEngine queryEngine) {
		return queryEngine.queryKey;
	}

	static Pattern getLinkPattern() {
		return linkPattern;
	}

	static Pattern getNextPagePattern() {
		return nextPagePattern;
	}

	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

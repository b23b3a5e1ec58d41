/*
 * Measures a page's popularity as the result count that a search engine reports for the page's
 * query. On each call, check looks up the engine for the stored type, settings and pause strategy
 * and runs one search with a new page reader. It reads the count from the first results object
 * only and never fetches a next page.
 */
package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

/**
 * The popularity of a page on a search engine: the number of results the engine reports for the
 * page's query, 0 when it found nothing.
 */
public abstract class SearchEnginePopularityAnalyzer extends FactorAnalyzer<Long> {
	private final SearchEnginesSettings searchEnginesSettings;
	private final SearchEngineType searchEngineType;
	private final SearchEngineHumanEmulationStrategy humanEmulationStrategy;

	protected SearchEnginePopularityAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineFactorType<Long> type,
			SearchEngineType searchEngineType, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(type);
		this.searchEnginesSettings = searchEnginesSettings;
		this.searchEngineType = searchEngineType;
		this.humanEmulationStrategy = humanEmulationStrategy;
	}

	public Long check(final FactorAnalyzerLogger logger, ConnectionSettings cs, UnicodeURL url) throws IOException, InterruptedException {
		SearchEngine engine = SearchEngineList.getInstance().get(humanEmulationStrategy, searchEnginesSettings, searchEngineType);
		// The logger parameter is final so that this anonymous adapter can forward the engine's
		// messages to it.
		SearchResults results = engine.search(cs.createPageReaderForSearchEngine(), new SearchEngine.SearchEngineLogger() {
			public void log(String message) {
				logger.log(message);
			}
		}, getURLSearchEngineQuery(url));
		// The conditional has type long, so the 0 boxes to 0L. A null result gives 0, while a page
		// whose count the engine does not report gives -1 from getNumberOfResults.
		return results == null ? 0 : results.getNumberOfResults();
	}

	/**
	 * @return the query whose results count: the pages that link to the URL
	 */
	protected SearchEngineQuery getURLSearchEngineQuery(UnicodeURL url) {
		// Subclasses may override this to count another query; BackLink sends the URL's full
		// string as the query text.
		return new SearchEngineQuery.BackLink(url);
	}
}

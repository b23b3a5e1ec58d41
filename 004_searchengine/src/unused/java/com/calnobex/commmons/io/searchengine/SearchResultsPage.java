/*
 * One page of results from a PagedSearchEngine, backed by a response that has already been
 * fetched. URLs and the total count are read straight from that response. Moving to the next or
 * previous page asks the owning engine to run searchPage again. Every argument is reused except
 * the page index, which shifts by one.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine.SearchEngineLogger;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

class SearchResultsPage extends SearchResults {
	final com.SearchResponse response;
	final PagedSearchEngine owner;
	final com.EngineType engineType;
	final com.SearchParameters parameters;
	final int pageSize;
	final int maxPages;
	final SearchEngineLogger logger;
	
	SearchResultsPage(PagedSearchEngine owner, String query, int page, int searchRestartCount, com.SearchResponse response, com.EngineType engineType, 
			com.SearchParameters parameters, int pageSize, int maxPages, SearchEngineLogger logger) throws InterruptedException, IOException {
		super(query, page, searchRestartCount);
		this.owner = owner;
		this.response = response;
		this.engineType = engineType;
		this.parameters = parameters;
		this.pageSize = pageSize;
		this.maxPages = maxPages;
		this.logger = logger;
	}	

	@Override
	public List<UnicodeURL> getFoundURLs() throws MalformedURLException {
		com.SearchResult[] results = response.getResults();
		// The list is presized to the result count. One malformed URL aborts the whole call with
		// MalformedURLException, so no partial list is returned.
		List<UnicodeURL> result = new ArrayList<UnicodeURL>(results.length);
		for (com.SearchResult searchResult : results) {
			result.add(new UnicodeURL(searchResult.getUrl()));
		}
		return result;
	}

	public SearchResults getNextPageSearch() throws IOException, InterruptedException {
		// No check against maxPages happens here; the value is only handed on to searchPage with
		// the incremented page.
		return owner.searchPage(page + 1, engineType, parameters, pageSize, maxPages, logger);
	}

	public SearchResults getPreviousPageSearch() throws IOException, InterruptedException {
		// Page 0 has no predecessor, so null is returned instead of requesting page -1.
		return page > 0 ? owner.searchPage(page - 1, engineType, parameters, pageSize, maxPages, logger) : null;
	}

	public long getNumberOfResults() {
		// Reads the count from the stored response on every call and converts it with longValue.
		return response.getCount().longValue();
	}
}

package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.List;

/**
 * A page of search results.
 */
public abstract class SearchResults {
	protected final int page;

	protected SearchResults(int page) {
		this.page = page;
	}

	public abstract List<UnicodeURL> getFoundURLs() throws IOException;

	/**
	 * @return the number of results the engine reports, or -1 when it reports none
	 */
	public abstract long getNumberOfResults();

	/**
	 * @return the results of the next page, or null when this page is the last
	 */
	public abstract SearchResults getNextPageSearch() throws IOException, InterruptedException;
}

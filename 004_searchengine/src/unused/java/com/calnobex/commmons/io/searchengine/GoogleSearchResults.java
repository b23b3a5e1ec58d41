/*
 * Wraps one page of a Google SOAP search response as SearchResults. getFoundURLs turns the
 * response elements into UnicodeURL values. The next-page and previous-page calls go back through
 * the owning GoogleSoapSearchEngine with the same query, offset and limit and a page number
 * shifted by one. All fields are final and are set once in the constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.util.UnicodeURL;
import com.google.soap.search.GoogleSearchResult;
import com.google.soap.search.GoogleSearchResultElement;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

class GoogleSearchResults extends SearchResults {
	final GoogleSearchResult googleResult;
	final SearchQuery searchQuery;
	/**
	 * The offset and the limit are only carried forward to owner.search for neighbouring pages;
	 * this class never applies them to its own elements.
	 */
	final int resultOffset;
	final int resultLimit;
	final GoogleSoapSearchEngine owner;
	
	GoogleSearchResults(GoogleSoapSearchEngine owner, String searchEngineName, int page, int resultsPerPage, GoogleSearchResult googleResult, SearchQuery searchQuery, int resultOffset, int resultLimit) throws IOException {
		super(searchEngineName, page, resultsPerPage);
		
		this.owner = owner;
		this.googleResult = googleResult;
		this.searchQuery = searchQuery;
		this.resultOffset = resultOffset;
		this.resultLimit = resultLimit;
	}
	
	@Override
	public List<UnicodeURL> getFoundURLs() throws MalformedURLException {
		// The static flag is read again on every call, so changing it affects later calls on
		// results that already exist.
		boolean singlePass = PlainSearchEngineBase.singlePass;
		GoogleSearchResultElement[] results = googleResult.getResultElements();
		List<UnicodeURL> result = new ArrayList<UnicodeURL>(results.length);
		for (GoogleSearchResultElement element : results) {
			// A malformed element URL throws out of the method, so the caller gets no partial
			// list.
			result.add(new UnicodeURL(element.getURL()));
			// with the shared flag set, only the first element is collected
			if (singlePass) {
				break;
			}
		}
		return result;
	}
	
	public SearchResults getNextPageSearch() throws IOException {
		return owner.search(searchQuery, page + 1, resultOffset, resultLimit);
	}
	
	public SearchResults getPreviousPageSearch() throws IOException {
		// Page 0 has no previous page and returns null; from page 2 the owner is asked for page 1.
		return page > 0 ? owner.search(searchQuery, page - 1, resultOffset, resultLimit) : null;
	}

	public long getNumberOfResults() {
		// Takes the larger of the returned element count and the estimate, so 10 elements with an
		// estimate of 0 still reports 10.
		return Math.max(googleResult.getResultElements().length, googleResult.getEstimatedTotalResultsCount());
	}
}

/*
 * One page of search results that can fetch its neighbouring pages on demand. It holds everything
 * needed to repeat the search (reader, search text, manager, query, page size, logger) and asks
 * its owner for page number plus or minus one. Records, result count and next-page availability
 * all come from the parser attached to this page.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.searchengines.SearchResults;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class SearchResultsPage extends SearchResults {

	/**
	 * Source of the record URLs, total result count and next-page flag for this page.
	 */
	final BaseSearchResults parser;
	final PageReader reader;
	final String searchText;
	final SearchEngineManager manager;
	final SearchEngineQuery query;
	final int pageNumber;
	final int resultsPerPage;
	final Logger logger;
	final SearchEngineOwner owner;

	SearchResultsPage(SearchEngineOwner owner, UnicodeURL unicodeUrl, String content, int pageNumber, int timeout, int connectionTimeout, boolean multipleMode, BaseSearchResults parser, PageReader reader, String searchText, SearchEngineManager manager, SearchEngineQuery query, int recordsPerPage, int maxRecords, Logger logger) {

		super(unicodeUrl, content, pageNumber, timeout, connectionTimeout, multipleMode);
		this.owner = owner;
		this.parser = parser;
		this.reader = reader;
		this.searchText = searchText;
		this.manager = manager;
		this.query = query;
		this.pageNumber = pageNumber;
		// The page size stored here comes from maxRecords and is handed unchanged to every
		// neighbouring page request.
		this.resultsPerPage = maxRecords;
		this.logger = logger;
	}

	protected List<SearchResults.Record> parseSearchRecordsFromPage(String content) {
		// Read from a static flag on each call, so a change affects later parses of every page.
		boolean stopAfterFirst = BaseSearchEngine.stopAfterFirst;
		List<String> recordUrls = this.parser.getRecordUrls();
		// Sized to the full URL count even when only one record is kept.
		List<SearchResults.Record> result = new ArrayList<SearchResults.Record>(recordUrls.size());
		for (String url : recordUrls) {
			result.add(new SearchResults.Record(url));
			// With the flag set, the result holds at most one record, the first URL; with no URLs
			// it is empty either way.
			if (stopAfterFirst)
				break;
		}
		return result;
	}

	protected SearchResults getNextPageSearch(int connectionTimeout) throws IOException, InterruptedException {
		// Requests pageNumber + 1 with the same reader, text, manager, query and page size;
		// returns null when the parser reports no further page, for example page 3 leads to page 4
		// only if hasNextPage is true.
		return this.parser.hasNextPage()
				? this.owner.searchPage(this.reader, this.searchText, this.manager, this.query, this.pageNumber + 1, this.resultsPerPage, connectionTimeout, this.logger)
				: null;
	}

	protected SearchResults getPreviousPageSearch(int connectionTimeout) throws IOException, InterruptedException {
		// Page 0 is treated as the first page and returns null; page 2 requests page 1 with
		// otherwise identical arguments.
		return this.pageNumber > 0
				? this.owner.searchPage(this.reader, this.searchText, this.manager, this.query, this.pageNumber - 1, this.resultsPerPage, connectionTimeout, this.logger)
				: null;
	}

	@Override
	public long getNumberOfResults() {
		// Total reported by the parser, not the number of records parsed from this page.
		return this.parser.getResultCount();
	}
}

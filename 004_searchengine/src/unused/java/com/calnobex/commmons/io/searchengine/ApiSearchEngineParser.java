/*
 * Parses one page of API search results for an MsnApiSearchEngine. parseSearchResults asks the
 * engine's static requestSearchResults for the raw data of one query page. A SearchEngineException
 * from that request is rethrown as an IOException, so callers only handle I/O and interrupt
 * failures. The data is then wrapped with the page number, page size, reader and logger into a
 * SearchResults object.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEnginePagination;
import com.calnobex.commons.io.searchengine.SearchResults;

import java.io.IOException;

abstract class ApiSearchEngineParser extends SearchEngine.SearchEngineParser {

	/**
	 * Engine passed to requestSearchResults on every parse; it is set once by the constructor and
	 * never reassigned.
	 */
	final MsnApiSearchEngine engine;
	
	protected ApiSearchEngineParser(MsnApiSearchEngine engine) {
		this.engine = engine;
	}

	/**
	 * This parser offers exactly two page sizes: 10 or 50 links per page.
	 */
	public SearchEnginePagination getLinksPerPage() {
		return new SearchEnginePagination(new int[]{10, 50});
	}

	protected SearchResults parseSearchResults(PageReader page, final String query, final int numberOfUrlsPerPage, final int page_num, final SearchEngine.SearchEngineLogger logger) throws IOException, InterruptedException {
		SearchResultsData data;
		try {
			data = MsnApiSearchEngine.requestSearchResults(engine, page, query, numberOfUrlsPerPage, page_num);
		} catch (com.SearchEngineException e) {
			throw IOUtils.throwIOException(e);
		}
		// The query stored in the results is the one read back from the returned data, while the
		// caller's own query string is passed alongside it.
		return new ParsedSearchSearchResultsPlaceholder(this, SearchResultsData.getQuery(data), numberOfUrlsPerPage, page_num, data, page, query, page_num, logger);
	}

	ApiSearchEngineParser(MsnApiSearchEngine engine, ApiParserAccess access) {
		this(engine);
	}

}

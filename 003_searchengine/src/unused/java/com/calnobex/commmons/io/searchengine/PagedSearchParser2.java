/*
 * Fetches paged results for a YahooApiSearchEngine. search builds a ResultFetcher with the owner's
 * app id, has the subclass turn the query into a SearchRequest, sets the page size on it, and asks
 * for one page with a previous total of 0. searchPage writes a start offset into that same request
 * object and fetches it. It then returns either empty results or a PagedSearchResults3 holding the
 * fetcher, the request and the latest total. searchPageFor lets code elsewhere in the package call
 * searchPage with an earlier total.
 */
package com.calnobex.commmons.io.searchengine;

import com.FetchException;
import com.ResultFetcher;
import com.SearchRequest;
import com.SearchResponse;
import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEnginePagination;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;

import java.io.IOException;
import java.math.BigInteger;

abstract class PagedSearchParser2 extends SearchEngine.SearchEngineParser {
    final YahooApiSearchEngine owner;

    protected PagedSearchParser2(YahooApiSearchEngine owner) {
        this.owner = owner;
    }

    public SearchEnginePagination getLinksPerPage() {
        // The page sizes offered are 10, 50 or 100 links.
        return new SearchEnginePagination(new int[]{10, 50, 100});
    }

    public SearchResults search(PageReader pageReader, SearchEngineQuery query, int page, int linksPerPage, SearchEngine.SearchEngineLogger logger) throws IOException, InterruptedException {
        ResultFetcher fetcher = new ResultFetcher(pageReader, YahooApiSearchEngine.getAppId(this.owner));
        SearchRequest request = this.createQuery(query);
        request.setResultCount(linksPerPage);
        // Because the previous total starts at 0, a first answer that reports a total of 0 also
        // comes back as empty results.
        return this.searchPage(page, fetcher, request, linksPerPage, 0, logger);
    }

    protected abstract SearchRequest createQuery(SearchEngineQuery query);

    private SearchResults searchPage(int page, ResultFetcher fetcher, SearchRequest request, int linksPerPage, int totalLinks, SearchEngine.SearchEngineLogger logger) throws IOException, InterruptedException {
        // Offsets are 1-based: page 2 at 50 links per page gives start 2*50+1 = 101. The product
        // is computed in int before widening to BigInteger.
        request.setStart(BigInteger.valueOf(page * linksPerPage + 1));

        SearchResponse response;
        try {
            response = fetcher.fetch(request);
        } catch (FetchException e) {
            // Fetch failures reach the caller as an IOException built by IOUtils.throwIOException.
            throw IOUtils.throwIOException(e);
        }

        int newTotalLinks = response.getTotalResultsAvailable().intValue();
        // an unchanged total or an empty answer ends the paging
        return totalLinks == newTotalLinks || response.getTotalResultsReturned().intValue() == 0 ? new SearchEngine.EmptySearchResults(this.owner, response.getUrl(), page, linksPerPage) : new PagedSearchResults3(this, response.getUrl(), page, linksPerPage, response, fetcher, request, linksPerPage, newTotalLinks, logger);
    }

    /**
     * The tag argument is ignored; it only gives this constructor a distinct signature.
     */
    PagedSearchParser2(YahooApiSearchEngine owner, ParserConstructorTag tag) {
        this(owner);
    }

    static SearchResults searchPageFor(PagedSearchParser2 parser, int page, ResultFetcher fetcher, SearchRequest request, int linksPerPage, int totalLinks, SearchEngine.SearchEngineLogger logger) throws IOException, InterruptedException {
        return parser.searchPage(page, fetcher, request, linksPerPage, totalLinks, logger);
    }
}

/*
 * Parser base tied to an MSNApiSearchEngine that offers page sizes of 10 and 50 links. It fetches
 * one page of results through the owning engine. It then wraps that page, together with its query
 * context and logger, in a PagedSearchResults2.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.searchengine.SearchEngine.SearchEngineLogger;
import com.calnobex.commons.io.searchengine.SearchEngine.SearchEngineParser;
import com.calnobex.commons.io.searchengine.SearchEnginePagination;
import com.calnobex.commons.io.searchengine.SearchResults;

import java.io.IOException;

abstract class PagedSearchParser extends SearchEngineParser {

  /**
   * Set once in the constructor; every fetch goes through this engine.
   */
  final MSNApiSearchEngine owner;

  protected PagedSearchParser(MSNApiSearchEngine owner)
  {
    this.owner = owner;
  }

  public SearchEnginePagination getLinksPerPage()
  {
    return new SearchEnginePagination(new int[] {10, 50});
  }

  protected SearchResults fetchPage(PageReaderSettings prs, String query, int start, int count, SearchEngineLogger logger) throws IOException, InterruptedException
  {
    SearchResultPage page;
    try
    {
      // start and count reach the owner unchanged.
      page = owner.requestPage(prs, query, start, count);
    } catch (com.FetchException e)
    {
      // IOUtils turns the com.FetchException into an IOException. The throw keyword tells the
      // compiler this path ends here, so page is definitely assigned on the line below.
      throw IOUtils.throwIOException(e);
    }
    // count is passed twice, once right after start and again after query.
    return new PagedSearchResults2(this, SearchResultPage.getResults(page), start, count, page, prs, query, count, logger);
  }

}

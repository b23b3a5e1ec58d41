/*
 * Runs a keyword query by unpacking it and delegating to the inherited searchKeyword with the
 * reader's proxy settings.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;

import java.io.IOException;

class KeywordSearch extends AbstractSearchTask
{
  private final KeywordSearchEngine engine;

  private KeywordSearch(KeywordSearchEngine engine)
  {
    super(engine, null);
    this.engine = engine;
  }

  protected SearchResults search(PageReaderSettings readerSettings, SearchEngineQuery query, SearchEngine.SearchEngineLogger logger) throws IOException, InterruptedException {
    // Only Keyword queries are accepted; any other query throws ClassCastException. The page size
    // is taken from the query and resolved against the stored engine.
    SearchEngineQuery.Keyword keyword = (SearchEngineQuery.Keyword)query;
    return searchKeyword(readerSettings.getProxySettings(), keyword.getKeyword(), keyword.getPage(), keyword.getUrlsPerPage(this.engine));
  }
}

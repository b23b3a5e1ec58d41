package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;

import java.io.IOException;

class KeywordSearch extends AbstractSearchTask
{
  private final KeywordSearchEngine engine;

  private KeywordSearch(KeywordSearchEngine paramEngine)
  {
    super(paramEngine, null);
    this.engine = paramEngine;
  }

  protected SearchResults search(PageReaderSettings paramPageReaderSettings, SearchEngineQuery paramSearchEngineQuery, SearchEngine.SearchEngineLogger paramSearchEngineLogger) throws IOException, InterruptedException {
    SearchEngineQuery.Keyword localKeyword = (SearchEngineQuery.Keyword)paramSearchEngineQuery;
    return searchKeyword(paramPageReaderSettings.getProxySettings(), localKeyword.getKeyword(), localKeyword.getPage(), localKeyword.getUrlsPerPage(this.engine));
  }
}

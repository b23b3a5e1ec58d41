/*
 * Runs backlink searches through a proxy. The host prefix given at construction is joined to the
 * IDN host of the target URL. That string, the reader's proxy settings, the query page and the
 * engine's page size go to the inherited searchWithProxy. Only the host is used, never the full
 * target URL.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;

import java.io.IOException;

class ProxiedBackLinkQueryHandler
  extends ProxyQueryHandler
{
  /**
   * Set only by the private constructor and read on every search.
   */
  private String hostPrefix;
  final ProxySearchEngine engine;
  
  private ProxiedBackLinkQueryHandler(ProxySearchEngine engine, String hostPrefix)
  {
    super(engine, null);
    this.engine = engine;
    this.hostPrefix = hostPrefix;
  }
  
  protected SearchResults search(PageReader reader, SearchEngineQuery query, SearchEngine.SearchEngineLogger logger)
    throws IOException, InterruptedException
  {
    SearchEngineQuery.BackLink link = (SearchEngineQuery.BackLink)query;
    String url = this.hostPrefix + link.getUrl().getIDNHost();
    // Proxy settings are read from the reader at call time, so changes to its settings apply to
    // the next search.
    return searchWithProxy(reader.
      getPageReaderSettings().
      getProxySettings(), url, link
      .getPage(), link
      .getUrlsPerPage(this.engine));
  }
  
  /**
   * Package-level entry point; the marker is not used and construction goes through the private
   * constructor.
   */
  ProxiedBackLinkQueryHandler(ProxySearchEngine engine, String hostPrefix, ConstructorMarker marker)
  {
    this(engine, hostPrefix);
  }
}

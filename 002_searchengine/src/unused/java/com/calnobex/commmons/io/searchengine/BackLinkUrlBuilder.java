/*
 * Builds back-link search URLs by appending either the queried URL or only its IDN host to a
 * prefix decoded at class load. Page and page-size values go to the inherited createSearchUrl. The
 * page size is resolved from the query against the stored BackLinkSearchEngine, and the static
 * forceHostQuery flag on that class can override a query's request for exact-URL links.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

class BackLinkUrlBuilder extends SearchUrlBuilder
{
  private static final String searchUrlPrefix = decode("");

  private final BackLinkSearchEngine engine;

  private BackLinkUrlBuilder(BackLinkSearchEngine engine)
  {
    super(engine, null);
    this.engine = engine;
  }

  public UnicodeURL getSearchQueryURL(SearchEngineQuery query)
    throws MalformedURLException, UnsupportedEncodingException
  {
    // Any query that is not a BackLink fails here with ClassCastException.
    SearchEngineQuery.BackLink backLink = (SearchEngineQuery.BackLink)query;
    // Exact-URL search is used only when the query asks for it and forceHostQuery is false. Both
    // other cases fall through to the host query below.
    if (backLink.isShowLinksToThisURLOnly())
    {
      if (!BackLinkSearchEngine.forceHostQuery) {
        return createSearchUrl(searchUrlPrefix + backLink.getUrl(), backLink.getPage(), backLink.getUrlsPerPage(this.engine), true);
      }
    }
    // Otherwise query by the IDN host of the URL
    return createSearchUrl(searchUrlPrefix + backLink.getUrl().getIDNHost(), backLink.getPage(), backLink.getUrlsPerPage(this.engine), true);
  }

  // String literals are stored XOR-masked with a repeating five-char key
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int mask;
      switch (i % 5)
      {
        case 0:
          mask = 121;
          break;
        case 1:
          mask = 25;
          break;
        case 2:
          mask = 46;
          break;
        case 3:
          mask = 52;
          break;
        default:
          mask = 26;
          break;
      }
      chars[i] = (char)(chars[i] ^ mask);
    }
    return new String(chars).intern();
  }
}

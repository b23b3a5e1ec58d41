package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

class BackLinkUrlBuilder extends SearchUrlBuilder
{
  private static final String searchUrlPrefix = decode("");

  private final BackLinkSearchEngine engine;

  private BackLinkUrlBuilder(BackLinkSearchEngine paramEngine)
  {
    super(paramEngine, null);
    this.engine = paramEngine;
  }

  public UnicodeURL getSearchQueryURL(SearchEngineQuery paramSearchEngineQuery)
    throws MalformedURLException, UnsupportedEncodingException
  {
    SearchEngineQuery.BackLink localBackLink = (SearchEngineQuery.BackLink)paramSearchEngineQuery;
    String str1;
    if (localBackLink.isShowLinksToThisURLOnly())
    {
      str1 = searchUrlPrefix + localBackLink.getUrl();
      if (!BackLinkSearchEngine.forceHostQuery) {
        return createSearchUrl(str1, localBackLink.getPage(), localBackLink.getUrlsPerPage(this.engine), true);
      }
    }
    // Otherwise query by the IDN host of the URL
    String str2 = searchUrlPrefix + localBackLink.getUrl().getIDNHost();
    return createSearchUrl(str2, localBackLink.getPage(), localBackLink.getUrlsPerPage(this.engine), true);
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

/*
 * Builds the URL for a backlink query. A prefix decoded once at class load is joined either to the
 * full target URL or to its IDN host only. The result goes to the inherited createQueryURL with
 * the page, the engine's page size and the flag true. The full URL is used only when the query
 * asks for links to that exact URL and LinkSearchEngine.branchMode is 0.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

class BackLinkQueryHandler
  extends LinkQueryHandler
{
  /**
   * Set only by the static block below, before any instance exists, and placed in front of every
   * target string.
   */
  private static final String backLinkPrefix;
  final LinkSearchEngine engine;
  
  private BackLinkQueryHandler(LinkSearchEngine engine)
  {
    super(engine, null);
    this.engine = engine;
  }
  
  public UnicodeURL getSearchQueryURL(SearchEngineQuery query) throws MalformedURLException, UnsupportedEncodingException
  {
    SearchEngineQuery.BackLink link = (SearchEngineQuery.BackLink)query;
    String url;
    if (link.isShowLinksToThisURLOnly())
    {
      url = backLinkPrefix + link.getUrl();
      // If branchMode is not 0, the full-URL string built above is discarded and the host form
      // below is used instead.
      if (LinkSearchEngine.branchMode == 0) {
        return createQueryURL(url, link
          .getPage(), link.getUrlsPerPage(this.engine), true);
      }
    }
    url = backLinkPrefix + link.getUrl().getIDNHost();
    return createQueryURL(url, link.getPage(), link
      .getUrlsPerPage(this.engine), true);
  }
  
  /**
   * Package-level entry point; the marker is not used and construction goes through the private
   * constructor.
   */
  BackLinkQueryHandler(LinkSearchEngine engine, LinkAccessMarker marker)
  {
    this(engine);
  }
  
  static
  {
    // Each character is XORed with a key picked by its position mod 5, so positions 0, 5 and 10
    // use 0x4D and position 7 uses 0x1B; the result is interned.
    char[] chars = "".toCharArray();
    int length = chars.length;
    for (int i = 0; length > i; i++)
    {
      char c = chars[i];
      switch (i % 5)
      {
      case 0: 
        c = (char)(c ^ 0x4D);
        break;
      case 1: 
        c = (char)(c ^ 0x7A);
        break;
      case 2: 
        c = (char)(c ^ 0x1B);
        break;
      case 3: 
        c = (char)(c ^ 0x5D);
        break;
      default: 
        c = (char)(c ^ 0x5E);
      }
      chars[i] = c;
    }
    backLinkPrefix = new String(chars).intern();
  }
}

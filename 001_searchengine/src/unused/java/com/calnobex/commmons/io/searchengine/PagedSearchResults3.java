/*
 * Represents one page of results for a RegexSearchEngineParser and routes every page operation
 * through that owner's engine. For the next page, the engine reads the link from the current
 * pageText, and the link is joined to the base URL when the owner is paginated. Found URLs are
 * pulled from pageText using a fixed marker, and there is never a previous page.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.List;

class PagedSearchResults3
  extends WebBasedSearchEngine.WebBasedSearchResults
{
  final RegexSearchEngineParser owner;
  /**
   * This marker is computed once, when the class loads, and is passed to the engine's getFoundUrls
   * for every page.
   */
  private static final String resultsMarker = decode("");
  
  // Reverses the XOR obfuscation of the stored string literal.
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int key;
      // The key repeats every five characters, so index 7 uses the same key as index 2.
      switch (i % 5)
      {
      case 0:
        key = 51;
        break;
      case 1:
        key = 89;
        break;
      case 2:
        key = 90;
        break;
      case 3:
        key = 126;
        break;
      default:
        key = 82;
        break;
      }
      chars[i] = (char)(chars[i] ^ key);
    }
    return new String(chars).intern();
  }
  
  PagedSearchResults3(RegexSearchEngineParser owner, WebBasedSearchEngine.WebBasedSearchEngineParser parser, PageReader reader, String query, int page, int urlsPerPage, SearchEngine.SearchEngineLogger logger)
  {
    super(owner.engine, parser, reader, query, page, urlsPerPage, logger);
    this.owner = owner;
  }
  
  protected UnicodeURL getNextPageURL()
    throws MalformedURLException
  {
    try
    {
      String url;
      if (RegexSearchEngineParser.isPaginated(owner)) {
        url = owner.engine.buildUrl(owner.engine.getBaseUrl(), owner.engine.getNextPageUrl(pageText));
      } else {
        url = owner.engine.getNextPageUrl(pageText);
      }
      return new UnicodeURL(url);
    }
    catch (Exception e)
    {
      // Any failure is printed and then becomes a null return instead of being thrown, including a
      // malformed URL or a missing next link. Callers must treat null as "no next page".
      e.printStackTrace();
    }
    return null;
  }
  
  protected UnicodeURL getPreviousPageURL()
    throws MalformedURLException
  {
    return null;
  }
  
  @Override
  public List<UnicodeURL> getFoundURLs()
    throws IOException
  {
    try
    {
      return owner.engine.getFoundUrls(pageText, resultsMarker);
    }
    catch (Exception e)
    {
      // Any parsing failure reaches callers only as an IOException that wraps the original cause.
      throw new IOException(e);
    }
  }
  
  public long getNumberOfResults()
  {
    return getNumberOfResults(owner.getResultPattern());
  }
}

/*
 * Wraps one page of results for the engine held by a SearchEngineOwner. Finding the next-page
 * link, extracting found URLs and counting results are all delegated to that engine, working on
 * the inherited pageText. A charset name decoded in the static block is used both for URL decoding
 * and for findFoundURLs. There is no previous-page link.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URLDecoder;
import java.util.List;

class PagedSearchResults extends WebBasedSearchEngine.WebBasedSearchResults {
  final SearchEngineOwner parentEngine;
  private static final String encoding;

  PagedSearchResults(SearchEngineOwner parentEngine, WebBasedSearchEngine.WebBasedSearchEngineParser parser, PageReader reader, String query, int page, int urlsCount, SearchEngine.SearchEngineLogger logger)
  {
    // The owner's engine is passed to the base, so the base and this class share one engine.
    super(parentEngine.engine, parser, reader, query, page, urlsCount, logger);
    this.parentEngine = parentEngine;
  }

  protected UnicodeURL getNextPageURL()
    throws MalformedURLException
  {
    try
    {
      String str = this.parentEngine.engine.findNextPageURL(this.pageText);
      // When the engine finds no link, the empty string is URL-decoded only if
      // MSNWebSearchEngine.enabled is set; a found link is always decoded. In both cases spaces
      // are stripped after decoding.
      if ((str == null) || (str.length() == 0)) {
        str = "";

        if (MSNWebSearchEngine.enabled) {
          str = URLDecoder.decode(str, encoding);
          str = str.replaceAll(" ", "");
        }
      } else {
        str = URLDecoder.decode(str, encoding);
        str = str.replaceAll(" ", "");
      }
      return new UnicodeURL(str);
    } catch (Exception e) {
      // Any failure, including a malformed URL, is printed and the method returns null rather than
      // throwing.
      e.printStackTrace();
    }
    return null;
  }

  protected UnicodeURL getPreviousPageURL()
    throws MalformedURLException
  {
    // Always null; this result type offers no backward navigation.
    return null;
  }

  @Override
  public List<UnicodeURL> getFoundURLs()
    throws IOException
  {
    try
    {
      return this.parentEngine.engine.findFoundURLs(this.pageText, encoding);
    }
    catch (Exception e) {
      // Any failure from the engine is rethrown as an IOException with the original as its cause.
      throw new IOException(e);
    }
  }

  public long getNumberOfResults()
  {
    // The engine supplies the pattern and the inherited overload does the counting on the page
    // text.
    return getNumberOfResults(this.parentEngine.engine.getResultsCountPattern());
  }

  // decodes the obfuscated string constant
  static
  {
    // Each character is XORed with the key string cycled by index mod 5, so index 5 uses its first
    // character again; the result is interned.
    char[] ch = "".toCharArray();
    int n = ch.length;
    int i = 0;
    do {
      ch[i] = ((char)(ch[i] ^ "\u0041\u007f\u0076\u007b\u0056".charAt(i % 5)));
      i++;
    } while (n > i);
    encoding = new String(ch).intern();
  }
}

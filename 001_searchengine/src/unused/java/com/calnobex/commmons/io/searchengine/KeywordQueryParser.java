/*
 * Builds keyword search URLs for a SearchEngineConfig. The result and nothing-found patterns for
 * the RegexSearchEngineParser base come from SearchEngineConfig's static methods. Five URL pieces
 * are decoded in the static block and stored in url in index order before any instance can use
 * them.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

class KeywordQueryParser extends RegexSearchEngineParser {
  final SearchEngineConfig config;
  private static final String[] url;

  KeywordQueryParser(SearchEngineConfig config, boolean flag)
    throws MalformedURLException, UnsupportedEncodingException
  {
    super(config, flag);
    this.config = config;
  }

  public UnicodeURL getSearchQueryURL(SearchEngineQuery query)
    throws MalformedURLException, UnsupportedEncodingException
  {
    // Appends in a fixed order: base URL, piece 4, then piece 1 and the offset only when the page
    // is not 0, then piece 0, the keyword encoded with the charset named by piece 2, and piece 3.
    // The order is what the pieces are laid out for; reordering changes the URL.
    StringBuffer sb = new StringBuffer();
    sb.append(this.config.getBaseURL());
    sb.append(url[4]);
    if (query.getPage() != 0) {
      sb.append(url[1]);
        // The offset is page times page size, so page 3 at 25 results per page appends 75.
        sb.append(query.getPage() *
          query.getUrlsPerPage(this.config));
        sb.append("");
    }
    sb.append(url[0]);
    sb.append(URLEncoder.encode(((SearchEngineQuery.Keyword)query).getKeyword(), url[2]));
    sb.append(url[3]);
    return new UnicodeURL(sb.toString());
  }

  @Override
  protected Pattern getNothingPagePattern() {
    return SearchEngineConfig.nothingPagePattern();
  }

  @Override
  protected Pattern getResultPattern() {
    return SearchEngineConfig.resultPattern();
  }

  // decodes the obfuscated string constants
  static
  {
    // The five blocks below are identical except for the source literal and the slot they fill.
    // Each XORs every character with the key string cycled by index mod 5, so index 6 uses the
    // second key character. Every slot uses the same key.
    String[] temp = new String[5];
    char[] ch = "".toCharArray();
    int n = ch.length;
    int i = 0;
    do {
      ch[i] = ((char)(ch[i] ^ "\u0014\u0036\u001b\u0047\u006f".charAt(i % 5)));
      i++;
    } while (n > i);
    temp[0] = new String(ch).intern();

    ch = "".toCharArray();
    n = ch.length;
    i = 0;
    do {
      ch[i] = ((char)(ch[i] ^ "\u0014\u0036\u001b\u0047\u006f".charAt(i % 5)));
      i++;
    } while (n > i);
    temp[1] = new String(ch).intern();

    ch = "".toCharArray();
    n = ch.length;
    i = 0;
    do {
      ch[i] = ((char)(ch[i] ^ "\u0014\u0036\u001b\u0047\u006f".charAt(i % 5)));
      i++;
    } while (n > i);
    temp[2] = new String(ch).intern();

    ch = "".toCharArray();
    n = ch.length;
    i = 0;
    do {
      ch[i] = ((char)(ch[i] ^ "\u0014\u0036\u001b\u0047\u006f".charAt(i % 5)));
      i++;
    } while (n > i);
    temp[3] = new String(ch).intern();

    ch = "".toCharArray();
    n = ch.length;
    i = 0;
    do {
      ch[i] = ((char)(ch[i] ^ "\u0014\u0036\u001b\u0047\u006f".charAt(i % 5)));
      i++;
    } while (n > i);
    temp[4] = new String(ch).intern();
    url = temp;
  }
}

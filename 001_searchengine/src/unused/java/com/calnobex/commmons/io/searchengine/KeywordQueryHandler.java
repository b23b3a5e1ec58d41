/*
 * Builds keyword search URLs for a BaseUrlSearchEngine. The result and nothing-found patterns for
 * the PatternQueryHandler base come from static methods of BaseUrlSearchEngine. The four URL
 * pieces are decoded once in the static block and read on every call.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

class KeywordQueryHandler extends PatternQueryHandler
{
  /**
   * Four pieces filled in index order by the static block; index 2 is used as the charset name for
   * URLEncoder.
   */
  private static final String[] searchUrlParts;
  final BaseUrlSearchEngine engine;
  
  KeywordQueryHandler(BaseUrlSearchEngine engine, boolean flag) throws MalformedURLException, UnsupportedEncodingException
  {
    super(engine, flag);
    this.engine = engine;
  }
  
  public UnicodeURL getSearchQueryURL(SearchEngineQuery query) throws MalformedURLException, UnsupportedEncodingException
  {
    // Builds base URL + part 0, then part 3 plus a result offset only when the page is above 0,
    // then part 1 and the keyword encoded with the charset in part 2. For example, page 2 at 10
    // results per page adds 20, while page 0 leaves the offset segment out entirely. A query that
    // is not a Keyword fails the cast with ClassCastException.
    return new UnicodeURL(
      this.engine.getBaseUrl() +
      
      searchUrlParts[0] +
      (query.getPage() > 0 ? 
      searchUrlParts[3] + query.getPage() * query.getUrlsPerPage(this.engine) : 
      "") +
      searchUrlParts[1] + 
      URLEncoder.encode(((SearchEngineQuery.Keyword)query).getKeyword(), 
      searchUrlParts[2]));
  }
  
  @Override
  protected Pattern getResultPattern()
  {
    return BaseUrlSearchEngine.resultPattern();
  }
  
  @Override
  protected Pattern getNothingPagePattern()
  {
    return BaseUrlSearchEngine.nothingPagePattern();
  }
  
  static
  {
    // The array is filled completely before it is assigned to the final field.
    String[] parts = new String[4];
    parts[0] = decode("");
    parts[1] = decode("");
    parts[2] = decode("");
    parts[3] = decode("");
    searchUrlParts = parts;
  }
  
  // Reverses the XOR masking of a string constant
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    int length = chars.length;
    for (int i = 0; length > i; i++)
    {
      char c = chars[i];
      switch (i % 5)
      {
      case 0: 
        c = (char)(c ^ 0x43);
        break;
      case 1: 
        c = (char)(c ^ 0x0E);
        break;
      case 2: 
        c = (char)(c ^ 0x62);
        break;
      case 3: 
        c = (char)(c ^ 0x6F);
        break;
      default: 
        c = (char)(c ^ 0x64);
      }
      chars[i] = c;
    }
    return new String(chars).intern();
  }
}

/*
 * Builds keyword search URLs for a SearchEngineDefinition2. The result and nothing-found patterns
 * for the RegexSearchEngineParser base come from its static getters. Five URL parts are decoded
 * when the class loads, and extra parameters are taken from
 * SearchEngineDefinition2.getUrlParameters for each call.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

class PagedKeywordQueryParser2
  extends RegexSearchEngineParser
{
  final SearchEngineDefinition2 definition;
  /**
   * Filled in declaration order at class load; index 2 is the charset name handed to URLEncoder.
   */
  private static final String[] urlParts = new String[] {
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode("")
  };
  
  // Reverses the XOR obfuscation of the stored string literals.
  private static String decode(String encoded)
  {
    // Each character is XORed with a key picked by position mod 5 (5, 54, 76, 78, 44), so index 8
    // uses 78; the result is interned.
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int key;
      switch (i % 5)
      {
      case 0:
        key = 5;
        break;
      case 1:
        key = 54;
        break;
      case 2:
        key = 76;
        break;
      case 3:
        key = 78;
        break;
      default:
        key = 44;
        break;
      }
      chars[i] = (char)(chars[i] ^ key);
    }
    return new String(chars).intern();
  }
  
  PagedKeywordQueryParser2(SearchEngineDefinition2 definition, boolean flag)
    throws MalformedURLException, UnsupportedEncodingException
  {
    super(definition, flag);
    this.definition = definition;
  }
  
  public UnicodeURL getSearchQueryURL(SearchEngineQuery query)
    throws MalformedURLException, UnsupportedEncodingException
  {
    // Joins base URL, part 1, the encoded keyword, part 4, the definition's URL parameters, part
    // 0, part 3 and the offset. The offset is always appended, even for page 0, where it is 0. The
    // multiplication binds before string concatenation, so page 4 at 10 per page appends 40 rather
    // than "4" followed by "10".
    String url = definition.getBaseUrl() + 
      urlParts[1] + 
      URLEncoder.encode(((SearchEngineQuery.Keyword)query).getKeyword(), urlParts[2]) + 
      urlParts[4] + 
      SearchEngineDefinition2.getUrlParameters(definition) + 
      urlParts[0] + 
      urlParts[3] + 
      query.getPage() * query.getUrlsPerPage(definition);
    return new UnicodeURL(url);
  }
  
  @Override
  protected Pattern getNothingPagePattern()
  {
    return SearchEngineDefinition2.getNothingFoundPattern();
  }
  
  @Override
  protected Pattern getResultPattern()
  {
    return SearchEngineDefinition2.getResultsPattern();
  }
}

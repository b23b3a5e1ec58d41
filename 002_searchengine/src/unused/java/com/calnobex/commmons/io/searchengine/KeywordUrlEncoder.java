/*
 * Turns a keyword query into its URL-encoded form for EncodedQueryUrlBuilder, using a charset name
 * decoded once when the class loads.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class KeywordUrlEncoder extends EncodedQueryUrlBuilder
{
  private static final String CHARSET_NAME = decode("");

  KeywordUrlEncoder(EncodedQuerySearchEngine engine)
    throws UnsupportedEncodingException
  {
    super(engine);
  }

  @Override
  protected String encodeQuery(SearchEngineQuery query) throws UnsupportedEncodingException
  {
    // URLEncoder turns spaces into '+' and percent-escapes other unsafe characters in the named
    // charset. An unsupported charset name raises UnsupportedEncodingException at this call, and a
    // non-Keyword query raises ClassCastException.
    return URLEncoder.encode(((SearchEngineQuery.Keyword)query).getKeyword(), CHARSET_NAME);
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
          mask = 5;
          break;
        case 1:
          mask = 9;
          break;
        case 2:
          mask = 13;
          break;
        case 3:
          mask = 74;
          break;
        default:
          mask = 71;
          break;
      }
      chars[i] = (char)(chars[i] ^ mask);
    }
    return new String(chars).intern();
  }
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

class PagedKeywordSearchEngine2
  extends RegexSearchEngineParser
{
  final SearchEngineDefinition2 engine4;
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
  
  PagedKeywordSearchEngine2(SearchEngineDefinition2 paramSearchEngineDefinition2, boolean paramBoolean)
    throws MalformedURLException, UnsupportedEncodingException
  {
    super(paramSearchEngineDefinition2, paramBoolean);
    engine4 = paramSearchEngineDefinition2;
  }
  
  public UnicodeURL getSearchQueryURL(SearchEngineQuery paramSearchEngineQuery)
    throws MalformedURLException, UnsupportedEncodingException
  {
    String str = engine4.getBaseUrl() + 
      urlParts[1] + 
      URLEncoder.encode(((SearchEngineQuery.Keyword)paramSearchEngineQuery).getKeyword(), urlParts[2]) + 
      urlParts[4] + 
      SearchEngineDefinition2.getUrlParameters(engine4) + 
      urlParts[0] + 
      urlParts[3] + 
      paramSearchEngineQuery.getPage() * paramSearchEngineQuery.getUrlsPerPage(engine4);
    return new UnicodeURL(str);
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

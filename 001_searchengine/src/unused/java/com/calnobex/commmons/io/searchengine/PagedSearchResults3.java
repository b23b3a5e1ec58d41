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
  final RegexSearchEngineParser engine;
  private static final String resultsMarker = decode("");
  
  // Reverses the XOR obfuscation of the stored string literal.
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int key;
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
  
  PagedSearchResults3(RegexSearchEngineParser paramRegexSearchEngineParser, WebBasedSearchEngine.WebBasedSearchEngineParser paramWebBasedSearchEngineParser, PageReader paramPageReader, String paramString, int paramInt1, int paramInt2, SearchEngine.SearchEngineLogger paramSearchEngineLogger)
  {
    super(paramRegexSearchEngineParser.engine, paramWebBasedSearchEngineParser, paramPageReader, paramString, paramInt1, paramInt2, paramSearchEngineLogger);
    engine = paramRegexSearchEngineParser;
  }
  
  protected UnicodeURL getNextPageURL()
    throws MalformedURLException
  {
    try
    {
      String str;
      if (RegexSearchEngineParser.isPaginated(engine)) {
        str = engine.engine.buildUrl(engine.engine.getBaseUrl(), engine.engine.getNextPageUrl(pageText));
      } else {
        str = engine.engine.getNextPageUrl(pageText);
      }
      return new UnicodeURL(str);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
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
      return engine.engine.getFoundUrls(pageText, resultsMarker);
    }
    catch (Exception localException)
    {
      throw new IOException(localException);
    }
  }
  
  public long getNumberOfResults()
  {
    return getNumberOfResults(engine.getResultPattern());
  }
}

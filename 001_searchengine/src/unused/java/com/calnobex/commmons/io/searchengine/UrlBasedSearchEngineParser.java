/*
 * Turns a query into a results-page URL for a UrlBasedSearchEngine and wraps fetched pages in
 * UrlBasedSearchResults. The engine is handed to WebBasedSearchEngineParser and also kept here,
 * because buildUrl reads its base URL and isNothingResultPage reads its no-results pattern. The
 * URL fragments come from a static table that is filled once, at class load, by running decode on
 * each entry.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.SearchEngine.SearchEngineLogger;
import com.calnobex.commons.io.searchengine.SearchEnginePagination;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine.WebBasedSearchEngineParser;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;

abstract class UrlBasedSearchEngineParser extends WebBasedSearchEngineParser {
   final UrlBasedSearchEngine engine;
   private static final String[] urlTokens = new String[]{
      decode(""), decode(""), decode(""), decode(""), decode("")
   };

   // Reverses the XOR obfuscation of the URL parts
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         // The key cycles through five values by position; for example, index 7 gives 7 % 5 = 2,
         // so that char is XORed with 119. Applying the same key a second time restores the
         // original char.
         switch (i % 5) {
            case 0:
               key = 23;
               break;
            case 1:
               key = 1;
               break;
            case 2:
               key = 119;
               break;
            case 3:
               key = 20;
               break;
            default:
               key = 24;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   protected UrlBasedSearchEngineParser(UrlBasedSearchEngine engine) {
      super(engine);
      this.engine = engine;
   }

   protected SearchResults createSearchResult(PageReader pageReader, String query, int maxResults, int index, SearchEngineLogger log) {
      // This parser fills both of the first two parameters, and the last argument is null.
      return new UrlBasedSearchResults(this, this, pageReader, query, maxResults, index, log, null);
   }

   protected UnicodeURL buildUrl(String query, int countLinks, int selectedLinks, boolean homeResults) throws MalformedURLException, UnsupportedEncodingException {
      // The parts are joined in this order: base URL, token 0, the query encoded with the charset
      // named by token 2, token 1, selectedLinks, then token 4 plus countLinks only when
      // countLinks is nonzero, then token 3 only when homeResults is true. An unknown charset name
      // makes URLEncoder throw UnsupportedEncodingException.
      String searchUrl = UrlBasedSearchEngine.getBaseUrl(this.engine) + urlTokens[0] + URLEncoder.encode(query, urlTokens[2]) + urlTokens[1] + selectedLinks + (countLinks != 0?urlTokens[4] + countLinks:"") + (homeResults?urlTokens[3]:"");
      return new UnicodeURL(searchUrl);
   }

   public SearchEnginePagination getLinksPerPage() {
      // Each call returns a new pagination object that offers 10, 20, 30 or 50 links per page.
      return new SearchEnginePagination(new int[]{10, 20, 30, 50});
   }

   public boolean isNothingResultPage(String html) {
      // find succeeds on a match anywhere in the html, so a single occurrence of the pattern marks
      // the page as having no results.
      return this.engine.getNoResultsPattern().matcher(html).find();
   }

   // Package-visible entry point to the protected constructor
   UrlBasedSearchEngineParser(UrlBasedSearchEngine engine, ConstructorMarker marker) {
      this(engine);
   }
}

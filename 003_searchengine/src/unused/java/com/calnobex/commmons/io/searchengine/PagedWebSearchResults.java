/*
 * Reads one result page of an AbstractGoogleSearchEngine search and takes the result links, the
 * links to neighbouring pages and the result count from its pageText. getFoundURLs looks only in
 * the block between two markers, while getNextPageURL and getPreviousPageURL share buildPageUrl
 * with the engine's next and previous patterns. The five constants in texts are built at class
 * load through decode: the charset, both markers, the start-parameter joiner and the page URL
 * prefix.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReaderManager;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine.WebBasedSearchEngineParser;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine.WebBasedSearchResults;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PagedWebSearchResults extends WebBasedSearchResults {
   final AbstractGoogleSearchEngine engine;
   private static final String[] texts;

   public PagedWebSearchResults(AbstractGoogleSearchEngine engine, WebBasedSearchEngineParser parser, PageReaderManager manager, String query, int startIndex, int count, SearchEngine.SearchEngineLogger logger) {
      super(engine, parser, manager, query, startIndex, count, logger);
      this.engine = engine;
   }

   @Override
   public List<UnicodeURL> getFoundURLs() throws UnsupportedEncodingException {
      // The loop repeats only while this shared value is zero; otherwise only the first match is
      // taken.
      int loopFlag = AbstractGoogleSearchEngine.invokeFirstResultPatternAndReturnIt;
      List<UnicodeURL> urls = new ArrayList<UnicodeURL>();
      // Without the start marker the list comes back empty; without an end marker after it, the
      // block runs to the end of the page.
      int start = this.pageText.indexOf(texts[1]);
      if (start != -1) {
         // results are read only from the block between the two markers
         int end = this.pageText.indexOf(texts[2], start);
         if (end == -1) {
            end = this.pageText.length();
         }

         String section = this.pageText.substring(start, end);
         Matcher matcher = AbstractGoogleSearchEngine.getResultPattern().matcher(section);

         do {
            if (!matcher.find()) {
               return urls;
            }

            // Group 2 of the result pattern holds the link, which is URL-decoded with the charset
            // named in texts[0].
            String url = matcher.group(2);

            try {
               url = URLDecoder.decode(url, texts[0]);
            } catch (IllegalArgumentException e) {
               // not valid URL encoding, the raw value is used
            }

            try {
               // A link that cannot be parsed is printed and skipped, so the remaining matches are
               // still collected.
               urls.add(new UnicodeURL(url));
            } catch (MalformedURLException e) {
               e.printStackTrace();
            }
         } while(loopFlag == 0);
      }

      return urls;
   }

   public UnicodeURL getNextPageURL() throws MalformedURLException {
      return this.buildPageUrl(AbstractGoogleSearchEngine.getNextPagePattern(this.engine));
   }

   protected UnicodeURL getPreviousPageURL() throws MalformedURLException {
      return this.buildPageUrl(AbstractGoogleSearchEngine.getPreviousPagePattern(this.engine));
   }

   public long getNumberOfResults() {
      // The base class does the parse, using the engine's single count pattern.
      return this.getNumberOfResults(this.engine.getCountPattern());
   }

   /**
    * Takes group 2 of the first match, passes it through StringUtil.insertHTMLSpecialCharacters
    * and prefixes texts[4]; a non-empty start parameter from the engine is appended after
    * texts[3], and no match gives null.
    */
   private UnicodeURL buildPageUrl(Pattern pattern) throws MalformedURLException {
      Matcher matcher = pattern.matcher(this.pageText);
      if (matcher.find()) {
         String path = StringUtil.insertHTMLSpecialCharacters(matcher.group(2));
         String url = texts[4] + path + (!StringUtil.isEmpty(AbstractGoogleSearchEngine.getStartParameter(this.engine)) ? texts[3] + AbstractGoogleSearchEngine.getStartParameter(this.engine) : "");
         return new UnicodeURL(url);
      } else {
         return null;
      }
   }

   /**
    * The key depends on the index modulo 5, so index 7 uses the key for position 2, which is 20;
    * the result is interned.
    */
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      int i = 0;

      do {
         chars[i] = (char)(chars[i] ^ (i % 5 == 0 ? 43 : (i % 5 == 1 ? 64 : (i % 5 == 2 ? 20 : (i % 5 == 3 ? 10 : 42)))));
         ++i;
      } while(i < chars.length);

      return (new String(chars)).intern();
   }

   static {
      String[] decoded = new String[5];
      decoded[0] = decode("");
      decoded[1] = decode("");
      decoded[2] = decode("");
      decoded[3] = decode("");
      decoded[4] = decode("");
      texts = decoded;
   }
}

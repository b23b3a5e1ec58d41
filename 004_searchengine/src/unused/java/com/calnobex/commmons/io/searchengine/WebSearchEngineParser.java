/*
 * Parses backlink searches for a web-based engine. It turns a backlink query into a request URL,
 * offers the allowed page sizes, detects empty result pages and creates the result objects that
 * read links. Its patterns and URL pieces come from one static string table built when the class
 * loads, so every instance shares them. Other classes can only construct it through the marker
 * constructor. Captcha handling is not provided.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEnginePagination;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.util.UnicodeURL;

import java.awt.Image;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.regex.Pattern;

class WebSearchEngineParser extends WebBasedSearchEngine.WebBasedSearchEngineParser {
   /**
    * Five entries filled by the static block: entries 0 to 2 are URL pieces, entry 3 is the link
    * pattern and entry 4 is the no-results pattern.
    */
   private static final String[] stringTable;
   /**
    * This runs per instance, after the static block has already set stringTable.
    */
   private final Pattern nothingResultPattern = Pattern.compile(stringTable[4]);
   private final Pattern linkPattern;
   final BackLinkWebSearchEngine engine;

   private WebSearchEngineParser(BackLinkWebSearchEngine engine) {
      super(engine);
      // With case-insensitive and DOTALL matching, a link match can span line breaks in the page.
      this.linkPattern = Pattern.compile(stringTable[3], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
      this.engine = engine;
   }

   protected SearchResults createSearchResult(PageReader pageReader, CaptchaRequestor captchaRequestor, SearchEngineQuery query, String content, int timeout, int count, SearchEngine.SearchEngineLogger logger) {
      // The parser is passed for two constructor slots; every other argument is forwarded
      // unchanged.
      return new BackLinkSearchResults(this, this, pageReader, captchaRequestor, query, content, timeout, count, logger);
   }

   public UnicodeURL getSearchQueryURL(SearchEngineQuery query) throws MalformedURLException, UnsupportedEncodingException {
      // A query that is not a backlink query throws ClassCastException here.
      SearchEngineQuery.BackLink backlinkQuery = (SearchEngineQuery.BackLink)query;
      UnicodeURL url = backlinkQuery.getSearchQuery();
      backlinkQuery.getUrlsPerPage(this.engine);
      boolean isShowLinksToThisURLOnly = backlinkQuery.isShowLinksToThisURLOnly();
      boolean isExceptFromDomain = backlinkQuery.isExceptFromDomain();
      // The pieces go in this order: entry 2, the target URL, entry 0, then entry 1.
      String newUrl = stringTable[2] + url + stringTable[0] + (isShowLinksToThisURLOnly?"":"") + stringTable[1] + (isExceptFromDomain?"":"");
      return new UnicodeURL(newUrl);
   }

   public SearchEnginePagination getLinksPerPage() {
      // Allowed page sizes run from 10 up to 100 results per page.
      return new SearchEnginePagination(new int[]{10, 15, 20, 30, 40, 100});
   }

   public boolean isNothingResultPage(String content) {
      // find matches anywhere in the page rather than against the whole text. Null content throws.
      return this.nothingResultPattern.matcher(content).find();
   }

   protected Image getCaptcha(String content) {
      // No captcha image is ever taken from a page.
      return null;
   }

   protected UnicodeURL getCaptchaSearchQueryURL(SearchEngineQuery query, String captchaUrl, String captchaAnswer) throws MalformedURLException, UnsupportedEncodingException {
      // Any call throws, so no captcha answer can be sent through this parser.
      throw new UnsupportedOperationException();
   }

   WebSearchEngineParser(BackLinkWebSearchEngine engine, ConstructorMarker marker) {
      // The marker is ignored and only lets other classes reach the private constructor.
      this(engine);
   }

   // Gives the search results access to the link pattern.
   static Pattern getLinkPattern(WebSearchEngineParser parser) {
      return parser.linkPattern;
   }

   static {
      String[] strings = new String[5];
      String[] encoded = new String[]{"", "", "", "", ""};
      // Entries are processed in order, and each result is stored at the same index so the table
      // keeps its layout.
      for (int index = 0; index < encoded.length; index++) {
         char[] ch = encoded[index].toCharArray();
         // each character is XOR-ed with a key that repeats every five positions
         for (int pos = 0; pos < ch.length; pos++) {
            int key;
            switch(pos % 5) {
            case 0:
               key = 80;
               break;
            case 1:
               key = 58;
               break;
            case 2:
               key = 15;
               break;
            case 3:
               key = 64;
               break;
            default:
               key = 25;
               break;
            }
            ch[pos] = (char)(ch[pos] ^ key);
         }
         // Interning lets equal strings share one instance.
         strings[index] = (new String(ch)).intern();
      }
      // The table is published only after all five entries are filled.
      stringTable = strings;
   }
}

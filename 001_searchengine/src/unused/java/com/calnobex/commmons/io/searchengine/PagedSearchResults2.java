/*
 * Pages forward through web search results, parsing the current page text through the context's
 * engine: it finds the next-page link, the listed URLs and the result count. The previous page is
 * always null.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.List;
import java.util.regex.Pattern;

class PagedSearchResults2 extends WebBasedSearchEngine.WebBasedSearchResults {
   /**
    * Supplies the engine used for every lookup below.
    */
   final SearchEngineParserContext owner;

   PagedSearchResults2(SearchEngineParserContext context, WebBasedSearchEngine.WebBasedSearchEngineParser parser, PageReader reader, String query, int page, int pageSize, SearchEngine.SearchEngineLogger logger) {
      super(context.engine, parser, reader, query, page, pageSize, logger);
      this.owner = context;
   }

   protected UnicodeURL getNextPageURL() throws MalformedURLException {
      try {
         String url = this.owner.engine.findNextPageUrl(this.pageText);
         // A missing link becomes empty so the prefix test cannot fail on null.
         if(url == null || url.length() == 0) {
            url = "";
         }

         // Links without the expected prefix are resolved against the engine's base URL.
         if(!url.startsWith(strings[0])) {
            url = this.owner.engine.resolveUrl(UrlResolver.baseUrlOf(this.owner.engine), url);
         }

         return new UnicodeURL(url);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   protected UnicodeURL getPreviousPageURL() throws MalformedURLException {
      return null;
   }

   @Override
   public List<UnicodeURL> getFoundURLs() throws IOException {
      try {
         return this.owner.engine.findUrls(this.pageText, strings[1]);
      } catch (Exception e) {
         throw new IOException(e);
      }
   }

   public long getNumberOfResults() {
      // When set, only the first pattern is tried: a first pattern giving -1 and a second giving
      // 1200 yields -1, not 1200.
      boolean stopAfterFirst = MSNWebSearchEngine.enabled;
      Pattern[] patterns = this.owner.engine.getNumberOfResultsPatterns();
      int length = patterns.length;

      for(int index = 0; index < length; ++index) {
         Pattern pattern = patterns[index];
         long numberOfResults = this.getNumberOfResults(pattern);
         if(numberOfResults != -1L) {
            return numberOfResults;
         }

         if(stopAfterFirst) {
            break;
         }
      }

      return -1L;
   }

   private static final String[] strings = new String[]{"".intern(), "".intern()};
}

/*
 * Builds keyword search URLs for a SearchEngineDefinition. The result and nothing-found patterns
 * for the RegexSearchEngineParser base come from SearchEngineDefinition's static methods. Three
 * static strings drive the URL: index 1 names the charset, index 0 sits between the base URL and
 * the keyword, and index 2 comes before the start number.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

class PagedKeywordQueryParser extends RegexSearchEngineParser {
   final SearchEngineDefinition definition;

   PagedKeywordQueryParser(SearchEngineDefinition definition, boolean flag) throws MalformedURLException, UnsupportedEncodingException {
      super(definition, flag);
      this.definition = definition;
   }

   public UnicodeURL getSearchQueryURL(SearchEngineQuery query) throws MalformedURLException, UnsupportedEncodingException {
      SearchEngineQuery.Keyword keyword = (SearchEngineQuery.Keyword)query;
      // The keyword is encoded first, then wrapped with the base URL and query string 0.
      String url = URLEncoder.encode(keyword.getKeyword(), queryStrings[1]);
      url = this.definition.getBaseUrl() + queryStrings[0] + url;
      if(keyword.getPage() != 0) {
         // 1-based index of the first result on the requested page
         url = url + queryStrings[2] + (keyword.getPage() * keyword.getUrlsPerPage(this.definition) + 1);
      }

      return new UnicodeURL(url);
   }

   @Override
   protected Pattern getNothingPagePattern() {
      return SearchEngineDefinition.nothingPagePattern();
   }

   @Override
   protected Pattern getResultPattern() {
      return SearchEngineDefinition.resultPattern();
   }

   /**
    * Static field initialisers run at class load, so this array is set before any instance calls
    * getSearchQueryURL.
    */
   private static final String[] queryStrings = new String[]{"".intern(), "".intern(), "".intern()};
}

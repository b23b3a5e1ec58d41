/*
 * Reads the date Google gives for its cached copy of a page and returns it as epoch milliseconds,
 * or -1 when there is no usable date. check runs a cache query through the engine from
 * getSearchEngine and scans the page text with two static patterns. cacheUrlPattern confirms that
 * the cached copy has the same path as the requested URL. datePattern pulls out the date text,
 * which is parsed with the format from strings[0] and, if that fails, with a second format from
 * strings[1].
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.SearchEngineFactorAnalyzer;
import com.calnobex.commmons.io.searchengine.SearchEngineListImpl;
import com.calnobex.commmons.io.searchengine.CachingSearchEngineList;
import com.calnobex.commons.io.pagereader.HttpResponseIOExeption;
import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngineList;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.searchengines.SearchResults;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoogleCacheDateAnalyzer extends SearchEngineFactorAnalyzer<Long> {
   private static final Pattern datePattern;
   private static final Pattern cacheUrlPattern;
   /**
    * This is an instance field, so each analyzer has its own SimpleDateFormat; strings is static
    * and is set during class initialisation, before any constructor runs, even though it is
    * declared below.
    */
   private DateFormat dateFormat = new SimpleDateFormat(strings[0], Locale.US);
   private static final String[] strings = new String[]{decodeString(xorChars("")), decodeString(xorChars(""))};

   static {
      datePattern = Pattern.compile(decodeString(xorChars("")));
      cacheUrlPattern = Pattern.compile(decodeString(xorChars("")));
   }

   public GoogleCacheDateAnalyzer(ISearchEngineSettings settings) {
      super(settings, SearchEngineFactorsList.GOOGLE_CACHE_DATE_FACTOR_TYPE, SearchEngineList.GOOGLE);
   }

   @Override
   public Long check(PageReader pageReader, SearchEngineManager searchEngineManager, Logger logger, UnicodeURL url, boolean siteBlocked, Date nextCheckDate) throws IOException, InterruptedException {
      SearchEngine searchEngine = this.getSearchEngine();

      SearchResults results;
      try {
         results = searchEngine.search(pageReader, searchEngineManager, logger, this.createQuery(url), nextCheckDate);
      } catch (HttpResponseIOExeption exception) {
         // A 404 from the cache query means there is no cached copy, so it is reported as -1;
         // every other HTTP failure is rethrown.
         if (exception.getResponseCode() == 404) {
            return -1L;
         }

         throw exception;
      }

      String page = results.getPageText();
      Matcher matcher = cacheUrlPattern.matcher(page);
      // When a cache URL is found, its path must equal the requested path ignoring case, so /About
      // and /about match; a mismatch means the cache holds another page, so -1 is returned. When
      // no cache URL is found, the date search still goes ahead.
      if (matcher.find()) {
         String cacheURLPath = StringUtil.decode(matcher.group(1));
         UnicodeURL cacheURL = new UnicodeURL(cacheURLPath);
         if (!samePath(cacheURL.getFile(), url.getFile())) {
            return -1L;
         }
      }

      matcher = datePattern.matcher(page);
      if (matcher.find()) {
         try {
            return this.dateFormat.parse(matcher.group(1)).getTime();
         } catch (ParseException parseException) {
            // This is the fallback format for date text the first format rejects; if it fails too,
            // the first ParseException's stack trace is printed and the method returns -1.
            DateFormat formatter = new SimpleDateFormat(strings[1], Locale.US);

            try {
               return formatter.parse(matcher.group(1)).getTime();
            } catch (ParseException ignored) {
               parseException.printStackTrace();
            }
         }
      }

      return -1L;
   }

   @Override
   public SearchEngine getSearchEngine() {
      // Instead of the list lookup, this casts the GOOGLE entry of SearchEngineListImpl to
      // CachingSearchEngineList and creates an engine directly from false and the factor type.
      return ((CachingSearchEngineList)SearchEngineListImpl.GOOGLE).createSearchEngine(false, this.factorType);
   }

   private SearchEngineQuery createQuery(UnicodeURL url) {
      return new SearchEngineQuery.CacheIndexed(url);
   }

   private static boolean samePath(String path1, String path2) {
      path1 = "".equals(path1) ? "" : path1;
      path2 = "".equals(path2) ? "" : path2;
      return path1.equalsIgnoreCase(path2);
   }

   // Single-character strings get their only character XORed with a fixed key
   private static char[] xorChars(String str) {
      char[] chars = str.toCharArray();
      if (chars.length < 2) {
         chars[0] ^= 0x76;
      }

      return chars;
   }

   // XORs every character with a repeating five-value key and interns the result
   private static String decodeString(char[] chars) {
      for(int i = 0; i < chars.length; ++i) {
         char c = chars[i];
         byte key;
         switch(i % 5) {
         case 0:
            key = 87;
            break;
         case 1:
            key = 16;
            break;
         case 2:
            key = 34;
            break;
         case 3:
            key = 119;
            break;
         default:
            key = 118;
         }

         chars[i] = (char)(c ^ key);
      }

      return (new String(chars)).intern();
   }
}

/*
 * Checks whether a site appears in a directory listing fetched from a fixed address. check strips
 * www from the URL's host, appends the host to the base in strings[2] and reads that page with a
 * page reader meant for sites other than search engines. If resultPattern finds results, it goes
 * through linkPattern matches looking for the site or one of its subdomains.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DmozPresenceAnalyzer extends FactorAnalyzer<Boolean> {
   private static final Pattern resultPattern;
   private static final Pattern linkPattern;
   private static final String[] strings = new String[]{decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars(""))};

   static {
      resultPattern = Pattern.compile(decodeString(xorChars("")));
      linkPattern = Pattern.compile(decodeString(xorChars("")));
   }

   public DmozPresenceAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
      super(SearchEngineFactorsList.DMOZ_PRESENCE_FACTOR_TYPE);
   }

   @Override
   public Boolean check(FactorAnalyzerLogger logger, ConnectionSettings cs, UnicodeURL url) throws IOException, InterruptedException {
      boolean stopEarly = AnalyzerFlags.enabled;
      UnicodeURL dmozURL = null;

      try {
         logger.log(strings[1]);
         String host = StringUtil.removeWWW(url);
         dmozURL = new UnicodeURL(strings[2] + host);
         String page = cs.createPageReaderForNonSearchEngine().readPage(dmozURL);
         logger.log(strings[0]);
         if (resultPattern.matcher(page).find()) {
            Matcher matcher = linkPattern.matcher(page);

            while(matcher.find()) {
               String link = matcher.group(1);

               // A link that can't be parsed as a URL is skipped, and the loop goes on to the next
               // match.
               try {
                  String linkHost = StringUtil.removeWWW(new UnicodeURL(link));
                  // A leading dot is required for the suffix match, so for example.org the host
                  // shop.example.org matches but myexample.org does not.
                  if (host.equals(linkHost) || linkHost.endsWith('.' + host)) {
                     return true;
                  }
               } catch (MalformedURLException ignored) {
               }

               // With AnalyzerFlags.enabled, only the first link is checked.
               if (stopEarly) {
                  break;
               }
            }

            // When no link matched, the result comes from matcher.matches(), which tests whether
            // the whole page matches linkPattern.
            return matcher.matches();
         }

         return Boolean.FALSE;
      } catch (MalformedURLException e) {
      }

      // A MalformedURLException raised outside the link loop leaves here as an IOException whose
      // message is the attempted URL, or "null" if dmozURL was never built.
      throw new IOException("" + dmozURL);
   }

   // Single-character strings get their only character XORed with a fixed key
   private static char[] xorChars(String str) {
      char[] chars = str.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x16;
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
            key = 97;
            break;
         case 1:
            key = 54;
            break;
         case 2:
            key = 23;
            break;
         case 3:
            key = 77;
            break;
         default:
            key = 22;
         }

         chars[i] = (char)(c ^ key);
      }

      return (new String(chars)).intern();
   }
}

package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.FactorAnalyzer;
import com.calnobex.commons.io.pagereader.HttpResponseIOExeption;
import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.ParserBrokenException;
import com.calnobex.commons.io.searchengine.ServiceBlockedException;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.util.CommonsStringKey;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Date;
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

   public DmozPresenceAnalyzer() {
      super(SearchEngineFactorsList.DMOZ_PRESENCE_FACTOR_TYPE);
   }

   @Override
   public Boolean check(PageReader pageReader, SearchEngineManager searchEngineManager, Logger logger, UnicodeURL url, boolean siteBlocked, Date nextCheckDate) throws IOException, InterruptedException {
      boolean stopEarly = AnalyzerFlags.enabled;
      UnicodeURL dmozURL = null;

      try {
         logger.log(new CommonsStringKey(strings[1]).getString());
         String host = StringUtil.removeWWW(url);
         dmozURL = new UnicodeURL(this.getFactorServiceDomain() + strings[2] + host);
         String page = pageReader.getContent(dmozURL).createPage();
         logger.log(new CommonsStringKey(strings[0]).getString());
         if (resultPattern.matcher(page).find()) {
            Matcher matcher = linkPattern.matcher(page);

            while(matcher.find()) {
               String link = matcher.group(1);

               try {
                  String linkHost = StringUtil.removeWWW(new UnicodeURL(link));
                  if (host.equals(linkHost) || linkHost.endsWith('.' + host)) {
                     return true;
                  }
               } catch (MalformedURLException ignored) {
               }

               if (stopEarly) {
                  break;
               }
            }

            return matcher.matches();
         }

         return Boolean.FALSE;
      } catch (MalformedURLException e) {
      } catch (IOException e) {
         this.handleException(e, dmozURL, (String)null);
      }

      throw new ParserBrokenException();
   }

   @Override
   protected Boolean handleException(Exception e, UnicodeURL searchURL, String pageContent) throws IOException {
      if (e instanceof HttpResponseIOExeption && ((HttpResponseIOExeption)e).getResponseCode() == 420) {
         throw new ServiceBlockedException(searchURL);
      } else {
         return (Boolean)super.handleException(e, searchURL, pageContent);
      }
   }

   // Single-character strings get their only character XORed with a fixed key
   private static char[] xorChars(String str) {
      char[] chars = str.toCharArray();
      if (chars.length < 2) {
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

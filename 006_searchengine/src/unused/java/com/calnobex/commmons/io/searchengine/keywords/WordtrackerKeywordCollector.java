package com.calnobex.commmons.io.searchengine.keywords;

import com.calnobex.commons.application.modules.popularity.util.PopularityStringKey;
import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.io.searchengine.keyword.collectors.CacheKeywordCollector;
import com.calnobex.commons.io.searchengine.keyword.collectors.KeywordCollectorList;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.CollectedKeyword;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.IWordtrackerSettings;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngineAPIKeyInvalidException;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.StringKeyStorage.Fixed;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

public class WordtrackerKeywordCollector extends CacheKeywordCollector {
   private static final Object lock = new Object();
   private XmlRpcClient client;
   private Integer apiVersion;
   private String database;
   private IWordtrackerSettings settings;
   private static final String[] strings = new String[]{decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars(""))};
   public static final String[] databases = new String[]{decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars(""))};

   public WordtrackerKeywordCollector(IWordtrackerSettings settings) {
      super(KeywordCollectorList.WORDTRACKER_API, false);
      this.settings = settings;
      this.client = new XmlRpcClient();
      this.apiVersion = 3;
      this.database = databases[2];
   }

   protected List<CollectedKeyword> getNewKeywords(PageReader pageReader, SearchEngineManager captchaRequester, Logger logger, String... params) throws IOException, InterruptedException {
      this.configureClient();
      String apikey = this.settings.getApiKey();
      List keywords = new ArrayList();

      try {
         this.fetchKeywords(keywords, apikey, params[0]);
      } catch (XmlRpcException requestException) {
         try {
            Double credits = this.getApiKeyCredits(apikey);
            if (credits != null && credits == 0.0D) {
               captchaRequester.requestAPIKeyExpired(apikey, (new PopularityStringKey(strings[2])).createExtension(new Fixed(strings[3], this.getType().getName())));
               throw SearchEngineAPIKeyInvalidException.createAPIKeyExpiredException(new UnicodeURL(strings[1]));
            }
         } catch (XmlRpcException creditsException) {
            throw IOUtils.throwIOException(creditsException);
         }

         throw IOUtils.throwIOException(requestException);
      }

      return keywords;
   }

   public String getDatabase() {
      return this.database;
   }

   private void configureClient() {
      XmlRpcClientConfigImpl config = (XmlRpcClientConfigImpl)this.client.getConfig();

      try {
         config.setServerURL(new URL(strings[1]));
      } catch (MalformedURLException malformedException) {
         ;
      }

      this.client.setConfig(config);
   }

   private void fetchKeywords(List<CollectedKeyword> keywords, String apikey, String phrase) throws XmlRpcException {
      int flag = CommonsModule.flag;
      Vector params = this.createKeywordRequestParams(apikey, phrase);
      HashMap output;

      synchronized(lock) {
         output = (HashMap)this.client.execute(strings[5], params);
      }

      Iterator kwIt = output.keySet().iterator();

      while(kwIt.hasNext()) {
         String keyword = (String)kwIt.next();
         Integer searchVolume = (Integer)output.get(keyword);
         keywords.add(new CollectedKeyword(keyword, searchVolume.intValue()));
         if (flag != 0) {
            break;
         }
      }

   }

   private Double getApiKeyCredits(String apikey) throws XmlRpcException {
      Vector apikeyParams = new Vector();
      apikeyParams.add(apikey);
      synchronized(lock) {
         return (Double)this.client.execute(strings[4], apikeyParams);
      }
   }

   private Vector<Object> createAuthParams(String apikey, String phrase) {
      Vector params = new Vector();
      params.add(apikey);
      Vector wordVector = new Vector();
      wordVector.add(phrase);
      params.add(wordVector);
      return params;
   }

   private Vector<Object> createKeywordRequestParams(String apikey, String phrase) {
      Vector params = this.createAuthParams(apikey, phrase);
      params.add(strings[0]);
      params.add(Boolean.FALSE);
      params.add(Boolean.TRUE);
      params.add(this.getDatabase());
      params.add(StringUtil.isEmpty(apikey) ? 15 : 0);
      params.add(10);
      return params;
   }

   // XORs each character with a five-byte rotating key; an empty array fails on the first access
   private static String decodeString(char[] chars) {
      int length = chars.length;
      int index = 0;

      do {
         int key;
         switch(index % 5) {
         case 0:
            key = 60;
            break;
         case 1:
            key = 93;
            break;
         case 2:
            key = 55;
            break;
         case 3:
            key = 78;
            break;
         default:
            key = 103;
         }

         chars[index] = (char)(chars[index] ^ key);
         index++;
      } while(index < length);

      return new String(chars).intern();
   }

   // a single character is masked here; an empty string never returns
   private static char[] xorChars(String value) {
      char[] chars = value.toCharArray();
      int length;

      do {
         length = chars.length;
         if (length >= 2) {
            return chars;
         }
      } while(length == 0);

      chars[0] ^= 0x67;
      return chars;
   }
}

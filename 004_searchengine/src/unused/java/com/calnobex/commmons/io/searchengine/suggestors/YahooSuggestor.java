/*
 * Reads a suggestion page for a keyword and returns the suggestions it lists. suggest URL-encodes
 * the keyword, appends it to queryUrl, reads the page and takes group 1 of the first
 * suggestionsPattern match, which is cleaned and split at commas; with no match it returns an
 * empty list. queryUrl and the pattern are built once at class load by scrambleChars then
 * unscrambleToString.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commmons.io.GoogleWizardController;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YahooSuggestor extends KeywordSuggestor
{
  private static final Pattern suggestionsPattern;
  private static final String queryUrl = unscrambleToString(scrambleChars(""));

  static
  {
    suggestionsPattern = Pattern.compile(unscrambleToString(scrambleChars("")));
  }

  /**
   * Protected, so instances come only from this package or from subclasses.
   */
  protected YahooSuggestor()
  {
    super(KeywordSuggestorList.YAHOO_SUGGESTOR_TYPE);
  }

  public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEnginesSettings searchEnginesSettings, String keyword, KeywordSuggestor.Logger log, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectors) throws IOException, InterruptedException
  {
    // URLEncoder writes spaces as '+'; they are swapped for %20, since 32 in upper-case hex is
    // "20", so "red shoes" becomes "red%20shoes".
    keyword = StringUtil.replace(URLEncoder.encode(keyword, StandardCharsets.UTF_8), "+", '%' + Integer.toHexString(32).toUpperCase());
    String page = pageReader.readPage(new UnicodeURL(queryUrl + keyword));
    Matcher matcher = suggestionsPattern.matcher(page);

    // Only the first match on the page is used.
    if (matcher.find()) {
      String suggestionsString = matcher.group(1);
      suggestionsString = StringUtil.replace(suggestionsString, "", "");
      return StringUtil.split(suggestionsString, ',');
    }
    // Collections.emptyList is immutable, so callers must not add to the result in this case.
    return Collections.emptyList();
  }

  public Class<? extends WizardPanelController> getNextWiazdControllerClass()
  {
    return GoogleWizardController.class;
  }

  // Decodes an obfuscated string constant
  private static String unscrambleToString(char[] values)
  {
    for (int i = 0; i < values.length; i++) {
      // Each char is XORed in place with a key cycling 27, 54, 72, 84, 18 by position; for example
      // position 5 uses 27 again.
      values[i] = ((char)(values[i] ^ ((i % 5 != 0) ? ((i % 5 != 1) ? (i % 5 != 2) ? (i % 5 != 3) ? 18 : 84 : 72 : 54) : 27)));
    }
    return new String(values).intern();
  }

  private static char[] scrambleChars(String s)
  {
    char[] array = s.toCharArray();
    if (array.length < 2) {
      // A one-character string is XORed with 0x12 first, on top of the position-0 key applied
      // afterwards.
      array[0] = (char)(array[0] ^ 0x12);
    }
    return array;
  }
}

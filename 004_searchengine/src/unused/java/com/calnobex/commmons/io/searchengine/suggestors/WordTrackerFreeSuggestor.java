/*
 * Fetches keyword suggestions from a web page and pulls them out of its HTML. suggest URL-encodes
 * the keyword, places it between fixed URL pieces from the constants table together with the
 * inherited URL parameter, reads the page through the given PageReader and passes the text to
 * parseSuggestions. parseSuggestions cuts out the region between a start marker and an end marker
 * and collects group 2 of each suggestionPattern match. All static strings and the pattern are
 * built once at class load by scrambleChars followed by unscrambleToString. The two
 * controller-class methods name the GUI classes that go with this suggestor.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commons.controllers.PresentationController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commmons.io.GoogleWizardController;
import com.calnobex.commmons.io.SuggestorPresentationController2;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordTrackerFreeSuggestor extends ParameterizedKeywordSuggestor
{
  private static final Pattern suggestionPattern;

  /**
   * Index roles as used below: 0, 1 and 2 are URL pieces, 3 is the charset name for URL encoding,
   * 5 is the start marker and 4 the end marker of the suggestion region.
   */
  private static final String[] constants = { unscrambleToString(scrambleChars("")), unscrambleToString(scrambleChars("")), unscrambleToString(scrambleChars("")), unscrambleToString(scrambleChars("")), unscrambleToString(scrambleChars("")), unscrambleToString(scrambleChars("")) };

  static
  {
    // parseSuggestions reads group 1 of each match as a count and group 2 as the suggestion text.
    suggestionPattern = Pattern.compile(unscrambleToString(scrambleChars("")));
  }

  public WordTrackerFreeSuggestor()
  {
    super(KeywordSuggestorList.WORDTRACKER_FREE_SUGGESTOR_TYPE);
  }

  public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEnginesSettings searchEnginesSettings, String keyword, KeywordSuggestor.Logger log, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings collectorsSettings) throws IOException, InterruptedException
  {
    // An unknown charset name makes URLEncoder throw UnsupportedEncodingException, which is an
    // IOException and so leaves through the declared throws clause.
    String encodedKeyword = URLEncoder.encode(keyword, constants[3]);
    // The URL is assembled in this order: constants[1], the encoded keyword, constants[2], the
    // inherited parameter, then constants[0].
    String url = constants[1] + encodedKeyword + constants[2] + getUrlParameter() + constants[0];

    // Only the page reader and the keyword are used; the strategy, settings, logger, captcha
    // requestor and collector settings are not read here.
    return parseSuggestions(pageReader.readPage(new UnicodeURL(url)));
  }

  public Class<? extends WizardPanelController> getNextWiazdControllerClass()
  {
    return GoogleWizardController.class;
  }

  private static Collection<String> parseSuggestions(String html)
  {
    List<String> suggestions = new ArrayList<String>();
    // Without the start marker the page yields an empty list rather than an error.
    int index = html.indexOf(constants[5]);
    if (index != -1) {
      String suggestionsHtml = html.substring(index + constants[5].length());

      int endIndex = suggestionsHtml.indexOf(constants[4]);
      // A missing end marker keeps everything after the start marker up to the end of the page.
      suggestionsHtml = endIndex == -1 ? suggestionsHtml : suggestionsHtml.substring(0, endIndex);

      Matcher matcher = suggestionPattern.matcher(suggestionsHtml);
      while (matcher.find())
      {
        String extractedSum = matcher.group(1);
        // A non-numeric count is only reported; the suggestion is kept either way
        try {
          Integer.parseInt(extractedSum, 10);
        } catch (NumberFormatException ex) {
          ex.printStackTrace();
        }
        // Suggestions are added in page order and duplicates are kept.
        suggestions.add(matcher.group(2));
      }
    }
    return suggestions;
  }

  public Class<? extends PresentationController> getControllerClass()
  {
    // The cast goes through the raw Class type, so the compiler does not check that this class is
    // a PresentationController subtype.
    return (Class<? extends PresentationController>) (Class) SuggestorPresentationController2.class;
  }

  // Decodes an obfuscated string constant
  private static String unscrambleToString(char[] values)
  {
    for (int i = 0; i < values.length; i++) {
      // Each char is XORed in place with a key that repeats every five positions: 123, 109, 75,
      // 92, 55; position 7 has 7 % 5 = 2 and so uses 75.
      values[i] = ((char)(values[i] ^ ((i % 5 != 0) ? ((i % 5 != 1) ? (i % 5 != 2) ? (i % 5 != 3) ? 55 : 92 : 75 : 109) : 123)));
    }
    return new String(values).intern();
  }

  private static char[] scrambleChars(String s)
  {
    char[] array = s.toCharArray();
    // A one-character string gets an extra XOR with 0x37 here, so after unscrambleToString applies
    // its position-0 key its only char has been XORed with both.
    if (array.length < 2) {
      array[0] = (char)(array[0] ^ 0x37);
    }
    return array;
  }
}

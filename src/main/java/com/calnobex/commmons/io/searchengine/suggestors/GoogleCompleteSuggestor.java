/*
 * Suggests completions of a phrase from a single page read. suggest encodes the phrase, appends it
 * to an address prefix and reads the page. extractSuggestions then takes each match of the result
 * pattern that follows a marker in that page. The pattern, marker, encoding name and address
 * prefix are built in the static initializer from stored literals, each passed through decodeChars
 * and then decodeString.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.KeywordSuggestorNextStepController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoogleCompleteSuggestor extends KeywordSuggestor {
    private static final Pattern resultPattern;
    private static final String[] urlFragments;

    public GoogleCompleteSuggestor() {
        super(KeywordSuggestorList.GOOGLE_KEYWORD_COMPLETE_SUGGESTOR_TYPE);
    }

    @Override
    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy emulationStrategy,
                                      SearchEnginesSettings searchEnginesSettings, String keyword, Logger log,
                                      CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectorsSettings)
            throws IOException, InterruptedException {
        // urlFragments[1] is the character-set name given to URLEncoder. An unknown name throws
        // UnsupportedEncodingException, which leaves suggest as an IOException.
        String encoded = URLEncoder.encode(keyword, urlFragments[1]);
        // urlFragments[2] is the address prefix, and the encoded phrase is appended to it.
        String googleResult = pageReader.readPage(new UnicodeURL(urlFragments[2] + encoded));
        return extractSuggestions(googleResult);
    }

    @Override
    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return KeywordSuggestorNextStepController.class;
    }

    private static List<String> extractSuggestions(String googleResult) {
        int flag = AbstractCollectorSuggestor.abortFlag;
        List<String> result = new ArrayList<String>();
        // Only text after the first occurrence of urlFragments[0] is searched. If the marker is
        // absent, an empty list is returned rather than an error.
        int start = googleResult.indexOf(urlFragments[0]);
        if (start == -1) {
            return result;
        }
        String relevantSegment = googleResult.substring(start + urlFragments[0].length());
        // Group 1 of each match is one suggestion, in page order, with duplicates kept. The
        // pattern ignores case and lets '.' cross line breaks.
        Matcher matcher = resultPattern.matcher(relevantSegment);
        while (matcher.find()) {
            result.add(matcher.group(1));
            // A non-zero abort flag, read once at the start, keeps only the first suggestion.
            if (flag != 0) {
                break;
            }
        }
        return result;
    }

    // XOR-decodes an obfuscated string with a five-character key
    private static String decodeString(char[] cs) {
        // XOR with the same key undoes itself. The key depends on position modulo 5, so positions
        // 0 and 5 both use 117. The array passed in is changed in place.
        for (int x = 0, length = cs.length; x < length; x++) {
            switch (x % 5) {
                case 0:
                    cs[x] = (char) (cs[x] ^ 117);
                    break;
                case 1:
                    cs[x] = (char) (cs[x] ^ 93);
                    break;
                case 2:
                    cs[x] = (char) (cs[x] ^ 94);
                    break;
                case 3:
                    cs[x] = (char) (cs[x] ^ 7);
                    break;
                default:
                    cs[x] = (char) (cs[x] ^ 118);
                    break;
            }
        }
        return new String(cs).intern();
    }

    static {
        resultPattern = Pattern.compile(decodeString(decodeChars("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        urlFragments = new String[]{decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))};
    }

    // a single-character string gets an extra XOR on its only character
    private static char[] decodeChars(String string) {
        char[] cs = string.toCharArray();
        // The while body runs at most once. A one-character string has its character XORed with
        // 0x76 and then, in decodeString, with 117. Empty and longer strings pass through
        // unchanged.
        while (cs.length < 2) {
            if (cs.length == 0) break;
            cs[0] = (char) (cs[0] ^ 0x76);
            break;
        }
        return cs;
    }
}

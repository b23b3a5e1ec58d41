/*
 * Fetches a search results page for a keyword and pulls suggested phrases out of it with a regular
 * expression. The request URL parts, the URL-encoding charset, the two markers that bound the part
 * of the page to scan, and the pattern itself sit in static fields built once at class load by
 * passing stored character data through decodeChars and then decodeString. suggest() encodes the
 * keyword, reads the page through the given PageReader, cuts out the text between the markers and
 * collects group 2 of each pattern match. The other parameters of suggest() are accepted but not
 * used here.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.KeywordSuggestorNextStepController;
import com.calnobex.commmons.io.searchengine.SearchEngineListImpl;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.http.timeout.HttpTimeoutHandler;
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

public class GoogleSearchBasedSuggestor extends KeywordSuggestor {
    private static final Pattern suggestionPattern;
    /**
     * Index 1 is the charset name given to URLEncoder, indexes 2 and 4 wrap the encoded keyword to
     * form the URL, index 3 marks where scanning starts and index 0 where it ends.
     */
    private static final String[] urlParts;

    protected GoogleSearchBasedSuggestor() {
        super(KeywordSuggestorList.GOOGLE_SEARCH_BASED_KEYWORD_SUGGESTOR_TYPE);
    }

    @Override
    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy emulationStrategy,
                                      SearchEnginesSettings searchEnginesSettings, String keyword, Logger log,
                                      CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectorsSettings)
            throws IOException, InterruptedException {
        // Read once at entry, so a change to the shared flag while the loop runs has no effect on
        // this call.
        int abortFlag = AbstractCollectorSuggestor.abortFlag;
        List<String> result = new ArrayList<String>();
        // An unsupported charset name makes URLEncoder throw UnsupportedEncodingException, which
        // leaves suggest() as an IOException.
        String encodedKeyword = URLEncoder.encode(keyword, urlParts[1]);
        String page = pageReader.readPage(new UnicodeURL(null, urlParts[2] + encodedKeyword + urlParts[4], new HttpTimeoutHandler(60000)));
        // For a page shaped prefix + urlParts[3] + body + urlParts[0] + rest, only body is
        // matched; the end marker is searched from just after the start marker, and if either
        // marker is absent an empty list is returned rather than an error.
        int startIndex = page.indexOf(urlParts[3]);
        if (startIndex != -1) {
            startIndex += urlParts[3].length();
            int endIndex = page.indexOf(urlParts[0], startIndex);
            if (endIndex != -1) {
                Matcher matcher = suggestionPattern.matcher(page.substring(startIndex, endIndex));
                while (matcher.find()) {
                    result.add(matcher.group(2));
                    // With a non-zero flag the loop keeps only the first match, flips the shared
                    // SearchEngineListImpl.toggleState once and stops; with zero it collects every
                    // match.
                    if (abortFlag == 0) continue;
                    SearchEngineListImpl.toggleState = !SearchEngineListImpl.toggleState;
                    if (abortFlag == 0) continue;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return KeywordSuggestorNextStepController.class;
    }

    // XOR-decodes an obfuscated string with a five-character key
    private static String decodeString(char[] cs) {
        // The value XORed into each character depends on its index modulo 5, and the array passed
        // in is overwritten in place.
        for (int x = 0, length = cs.length; x < length; x++) {
            switch (x % 5) {
                case 0:
                    cs[x] = (char) (cs[x] ^ 93);
                    break;
                case 1:
                    cs[x] = (char) (cs[x] ^ 63);
                    break;
                case 2:
                    cs[x] = (char) (cs[x] ^ 105);
                    break;
                case 3:
                    cs[x] = (char) (cs[x] ^ 107);
                    break;
                default:
                    cs[x] = (char) (cs[x] ^ 104);
                    break;
            }
        }
        // Interning makes equal decoded results share one String instance.
        return new String(cs).intern();
    }

    static {
        // Runs once when the class loads; an exception here, such as a PatternSyntaxException from
        // an invalid pattern, stops the class from initializing.
        suggestionPattern = Pattern.compile(decodeString(decodeChars("")));
        urlParts = new String[]{decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))};
    }

    // a single-character string gets an extra XOR on its only character
    private static char[] decodeChars(String string) {
        char[] cs = string.toCharArray();
        while (cs.length < 2) {
            if (cs.length == 0) continue;
            cs[0] = (char) (cs[0] ^ 0x68);
            break;
        }
        return cs;
    }
}

/*
 * Fetches one results page for a keyword and turns part of it into a list of suggestions. The
 * request URL is built from the encoded keyword and the decoded `urlParts` entries. The reply is
 * cut down to the text between two marker strings, and a regex then pulls each suggestion out of
 * that text. Every constant string is rebuilt at class load by `decodeChars` followed by
 * `decodeString`.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.GoogleWizardController;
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

    /**
     * Only capture group 2 of each match is kept as a suggestion, so group numbering in this
     * pattern must not change.
     */
    private static final Pattern suggestionPattern = Pattern.compile(decodeString(decodeChars("").clone()));

    /**
     * Roles by index: 4 is the URL prefix, 0 the URL suffix, 1 and 2 the start and end markers in
     * the reply, and 3 the charset name used to encode the keyword.
     */
    private static final String[] urlParts = new String[] {
            decodeString(decodeChars("").clone()),
            decodeString(decodeChars("").clone()),
            decodeString(decodeChars("").clone()),
            decodeString(decodeChars("").clone()),
            decodeString(decodeChars("").clone())
    };

    protected GoogleSearchBasedSuggestor() {
        super(KeywordSuggestorList.GOOGLE_SEARCH_BASED_KEYWORD_SUGGESTOR_TYPE);
    }

    @Override
    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEnginesSettings searchEnginesSettings, String keyword, Logger logger, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings settings) throws IOException, InterruptedException {
        List<String> result = new ArrayList<String>();
        // The charset is named by string, so an unknown name raises
        // `UnsupportedEncodingException`, which propagates as an `IOException`.
        String keywordForRequest = URLEncoder.encode(keyword, urlParts[3]);
        // The URL is prefix + encoded keyword + suffix, and the request gets a 60000 ms timeout
        // handler.
        String s = pageReader.readPage(new UnicodeURL(null, urlParts[4] +
                keywordForRequest + urlParts[0], new HttpTimeoutHandler(60000)));
        int indexStart = s.indexOf(urlParts[1]);
        // If the start marker is missing, the method returns an empty list rather than failing.
        if (indexStart != -1) {
            // The marker's length is added so that the extracted text begins just after the
            // marker, not on it.
            indexStart += urlParts[1].length();
            // The end marker is searched from the start position, so an occurrence earlier in the
            // page cannot produce a negative-length slice.
            int indexEnd = s.indexOf(urlParts[2], indexStart);
            if (indexEnd != -1) {
                String substring = s.substring(indexStart, indexEnd);
                Matcher matcher = suggestionPattern.matcher(substring);
                // Matches are added in page order, and duplicates are not removed.
                while (matcher.find()) {
                    result.add(matcher.group(2));
                }
            }
        }
        return result;
    }

    /**
     * Names the wizard controller class that follows this suggestor.
     */
    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return GoogleWizardController.class;
    }

    // Only single-character strings get this extra mask.
    private static char[] decodeChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char)(chars[0] ^ 0x10);
        }
        return chars;
    }

    /**
     * Each char is XORed with a key that cycles by index mod 5, for example index 7 gives 7 % 5 =
     * 2 and so key 51. The array is changed in place, which is why callers pass a clone. The
     * result is interned.
     */
    private static String decodeString(char[] chars) {
        for (int i = 0; chars.length < 2? i < 1: i < chars.length; i ++)  {
            int key = 0;
            switch (i % 5) {
                case 0:
                    key = 49;
                    break;
                case 1:
                    key = 64;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 8;
                    break;
                case 4:
                    key = 16;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        return new String(chars).intern();
    }

}

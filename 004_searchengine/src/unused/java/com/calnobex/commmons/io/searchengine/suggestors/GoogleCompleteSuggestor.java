/*
 * Fetches keyword completions over HTTP. suggest URL-encodes the keyword and builds a URL from two
 * fixed parts with the current language id between them and the encoded keyword last, then reads
 * the page through the PageReader. parseSuggestions keeps only the text between a start marker and
 * an end marker and collects group 1 of each resultPattern match in order. All fixed strings and
 * the pattern are produced when the class loads by passing literals through decodeChars and then
 * decodeString. The language defaults to the one from SearchEngineList.GOOGLE and can be replaced
 * with setLanguage.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.GoogleWizardController;
import com.calnobex.commmons.io.SuggestorPresentationController;
import com.calnobex.commons.controllers.PresentationController;
import com.calnobex.commons.data.Language;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.SearchEngineList;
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

    /**
     * CASE_INSENSITIVE and DOTALL let a match span line breaks in the response. Group 1 of each
     * match is taken as one suggestion.
     */
    private static final Pattern resultPattern = Pattern.compile(decodeString(decodeChars("").clone()), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * Each instance starts with this default. It is read on every suggest call, so setLanguage
     * affects later requests.
     */
    private Language language = SearchEngineList.GOOGLE.getLanguage();

    /**
     * Index roles, as used below: 1 and 0 surround the language id in the URL, 2 is the charset
     * name given to URLEncoder.encode, and 3 and 4 are the start and end markers used by
     * parseSuggestions.
     */
    private static final String[] urlParts = new String[] {
            decodeString(decodeChars("").clone()),
            decodeString(decodeChars("").clone()),
            decodeString(decodeChars("").clone()),
            decodeString(decodeChars("").clone()),
            decodeString(decodeChars("").clone())
    };


    public GoogleCompleteSuggestor() {
        super(KeywordSuggestorList.GOOGLE_KEYWORD_COMPLETE_SUGGESTOR_TYPE);
    }

    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEnginesSettings searchEnginesSettings, String keyword, Logger logger, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectorsSettings) throws IOException, InterruptedException {
        // If the charset name in urlParts[2] is not supported, URLEncoder throws
        // UnsupportedEncodingException, which leaves this method as the declared IOException.
        String keywordForRequest = URLEncoder.encode(keyword, urlParts[2]);
        // The URL is assembled in the order part 1, language id, part 0, encoded keyword. The
        // language must be non-null because getID is called here.
        String resultText = pageReader.readPage(new UnicodeURL(urlParts[1] + language.getID() + urlParts[0] + keywordForRequest));
        return parseSuggestions(resultText);
    }

    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return GoogleWizardController.class;
    }

    /**
     * The double cast through the raw Class type makes the generic return type compile. The
     * compiler cannot check this cast.
     */
    public Class<? extends PresentationController> getControllerClass() {
        return (Class<? extends PresentationController>) (Class) SuggestorPresentationController.class;
    }



    /**
     * If the start marker is absent, the result is an empty list. Otherwise the search for the end
     * marker begins just after the start marker, and a missing end marker means the rest of the
     * text is scanned.
     */
    private static List<String> parseSuggestions(String text) {
        List<String> result = new ArrayList<String>();
        int startInd = text.indexOf(urlParts[3]);
        if(startInd != -1) {
            int endInd = text.indexOf(urlParts[4], startInd + urlParts[3].length());
            // Cuts out only the marked section so that resultPattern cannot match text outside it.
            String substring = text.substring(startInd + urlParts[3].length(), endInd == -1 ? text.length() : endInd);
            Matcher matcher = resultPattern.matcher(substring);
            while(matcher.find()) {
                result.add(matcher.group(1));
            }
        }
        return result;
    }



    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }


    // Only single-character strings get this extra mask.
    private static char[] decodeChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char)(chars[0] ^ 0x70);
        }
        return chars;
    }

    private static String decodeString(char[] chars) {
        // For arrays shorter than two, only index 0 is processed; longer arrays are processed in
        // full. The key is chosen by index modulo 5, and the array is changed in place before the
        // interned String is built.
        for (int i = 0; chars.length < 2? i < 1: i < chars.length; i ++)  {
            int key = 0;
            switch (i % 5) {
                case 0:
                    key = 83;
                    break;
                case 1:
                    key = 79;
                    break;
                case 2:
                    key = 40;
                    break;
                case 3:
                    key = 39;
                    break;
                case 4:
                    key = 112;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        return new String(chars).intern();
    }

}

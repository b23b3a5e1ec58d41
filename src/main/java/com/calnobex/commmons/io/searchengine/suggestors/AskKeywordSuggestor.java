/*
 * Fetches suggestions for a keyword from a remote page and splits the text between two markers
 * into a list. The keyword is URL-encoded as UTF-8, with '+' turned into %20, and appended to a
 * base address. The page is read through the PageReader, cut by extractBetween and split on a
 * separator string. When SearchEngineListImpl.countingEnabled is set, each call also raises the
 * shared SuggestorFlags.counter by one.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.KeywordSuggestorWizardController;
import com.calnobex.commmons.io.searchengine.SearchEngineListImpl;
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

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

public class AskKeywordSuggestor extends KeywordSuggestor {

    /**
     * Index 0 and 1 are the start and end markers for extractBetween, 2 is the address prefix, and
     * 3 is the separator used for splitting.
     */
    private static final String[] STRINGS;

    protected AskKeywordSuggestor() {
        super(KeywordSuggestorList.ASK_SUGGESTOR_TYPE);
    }

    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy strategy, SearchEnginesSettings engines, String keyword, KeywordSuggestor.Logger logger, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings collectorsSettings)
            throws IOException, InterruptedException {
        // A local copy of the shared counter, read at entry. When counting is enabled it is
        // written back as that value plus one, after the page has been read.
        int counter = SuggestorFlags.counter;
        // Integer.toHexString(32) is "20", so spaces that URLEncoder wrote as '+' become %20. A
        // literal plus was already encoded as %2B and is not affected.
        keyword = StringUtil.replace(URLEncoder.encode(keyword, StandardCharsets.UTF_8), "+", '%' + Integer.toHexString(32).toUpperCase());
        String page = pageReader.readPage(new UnicodeURL(STRINGS[2] + keyword));
        String set = extractBetween(page);
        ArrayList<String> list = new ArrayList<String>(StringUtil.split(set, STRINGS[3]));
        if(SearchEngineListImpl.countingEnabled) {
            counter++;
            SuggestorFlags.counter = counter;
        }
        return list;
    }

    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return KeywordSuggestorWizardController.class;
    }

    /**
     * Returns the text after the first STRINGS[0] up to the next STRINGS[1], or an empty string
     * when either marker is missing. With markers "[" and "]", the input "a[b|c]d" gives "b|c".
     */
    private static String extractBetween(String string) {
        int start = string.indexOf(STRINGS[0]);
        if(start == -1) {
            return "";
        }
        string = string.substring(start + STRINGS[0].length());
        int end = string.indexOf(STRINGS[1]);
        return end == -1 ? "" : string.substring(0, end);
    }

    static {
        // Each char is XORed with a key picked by its index modulo 5: '?', 'U', 'd', 'c' for 0 to
        // 3 and '\034' for 4. The results fill STRINGS at the same indexes.
        String[] encoded = {"", "", "", ""};
        String s[] = new String[4];
        for(int n = 0; n < encoded.length; n++) {
            char ac[] = encoded[n].toCharArray();
            int l = ac.length;
            int i = 0;
            // Strings of one char are decoded before the first completion check
            boolean check = l != 1;
            while(true) {
                if(check && l <= i) {
                    break;
                }
                char c = ac[i];
                char c1;
                switch(i % 5) {
                    default:
                        c1 = '\034';
                        break;

                    case 0:
                        c1 = '?';
                        break;

                    case 1:
                        c1 = 'U';
                        break;

                    case 2:
                        c1 = 'd';
                        break;

                    case 3:
                        c1 = 'c';
                        break;
                }
                ac[i] = (char)(c ^ c1);
                i++;
                check = true;
            }
            s[n] = (new String(ac)).intern();
        }
        STRINGS = s;
    }
}

/*
 * Produces spelling variants of a phrase by doubling one character at a time, in one word at a
 * time, while keeping the other words as they are. The words are joined back with
 * StringUtil.mergeWords. For "ab cd" with a zero counter the result is "aab cd", "abb cd", "ab
 * ccd", "ab cdd". A nonzero SuggestorFlags.counter at entry returns only the first variant.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.KeywordSuggestorWizardController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DuplicateCharactersKeywordSuggestor extends KeywordSuggestor {

    public DuplicateCharactersKeywordSuggestor() {
        super(KeywordSuggestorList.DUPLICATE_CHARACTERS_SUGGESTOR_TYPE);
    }
    
    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEnginesSettings searchEnginesSettings, String keyword, KeywordSuggestor.Logger logger, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectorsSettings) {
        int counter = SuggestorFlags.counter;
        List<String> result = new ArrayList<String>();
        String[] words = StringUtil.stringCollectionToArray(StringUtil.split(keyword, ' '));
        String[] newWords = new String[words.length];
        for(int i = 0; i < words.length; i++) {
            // Restored before each word so that only one word differs per variant; without this,
            // the last variant of an earlier word would carry into later ones.
            System.arraycopy(words, 0, newWords, 0, words.length);
            String word = words[i];
            for(int j = 0; j < word.length(); j++) {
                char c = word.charAt(j);
                // Inserts a copy of char j before position j. A run such as "oo" in "boo" yields
                // "booo" twice, and the list keeps both copies.
                newWords[i] = word.substring(0, j) + c + word.substring(j);
                result.add(StringUtil.mergeWords(newWords));
                if(counter != 0) {
                    break;
                }
            }
            if(counter != 0) {
                return result;
            }
        }
        return result;
    }

    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return KeywordSuggestorWizardController.class;
    }
}

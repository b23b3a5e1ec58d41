/*
 * Generates misspelled variants of a keyword by doubling one character at a time. The keyword is
 * split on spaces, and for each word and each character position one variant is produced in which
 * only that word has that character repeated, while the other words stay as they were; the words
 * are then rejoined with StringUtil.mergeWords. For "car" this yields "ccar", "caar", "carr". No
 * page is read and the other parameters are ignored.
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
import com.calnobex.commons.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DuplicateCharactersSuggestor extends KeywordSuggestor {

    public DuplicateCharactersSuggestor() {
        super(KeywordSuggestorList.DUPLICATE_CHARACTERS_SUGGESTOR_TYPE);
    }

    @Override
    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy emulationStrategy,
                                      SearchEnginesSettings searchEnginesSettings, String keyword, Logger log,
                                      CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectorsSettings) {
        int flag = AbstractCollectorSuggestor.abortFlag;
        List<String> result = new ArrayList<String>();
        String[] words = StringUtil.stringCollectionToArray(StringUtil.split(keyword, ' '));
        String[] newWords = new String[words.length];
        for (int i = 0; i < words.length; i++) {
            // Resets every word to its original before word i is varied; without it the last
            // variant of the previous word would remain in all later results.
            System.arraycopy(words, 0, newWords, 0, words.length);
            String word = words[i];
            for (int j = 0; j < word.length(); j++) {
                char c = word.charAt(j);
                // Inserting c before position j duplicates the character at j: for "car" and j =
                // 1, "c" + 'a' + "ar" gives "caar". Repeated letters give repeated variants, so
                // "book" yields "boook" twice, and no duplicates are removed.
                newWords[i] = word.substring(0, j) + c + word.substring(j);
                result.add(StringUtil.mergeWords(newWords));
                // A non-zero flag, read once at entry, stops after the very first variant; the
                // outer check then ends the word loop too.
                if (flag != 0) {
                    break;
                }
            }
            if (flag != 0) {
                break;
            }
        }
        return result;
    }

    @Override
    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return KeywordSuggestorNextStepController.class;
    }
}

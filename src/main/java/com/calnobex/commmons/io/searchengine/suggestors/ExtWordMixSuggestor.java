/*
 * Builds every phrase that takes one word from each word group, in group order, without reading
 * any page. suggest walks one index per group through all combinations; appendCombination turns
 * the current indices into a phrase and nextCombination advances them. The groups must be set
 * through setWordGroups before suggest is called. The result list and the phrase being built are
 * instance fields that each call resets, so one instance must not run two calls at once.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.KeywordSuggestorFinishController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExtWordMixSuggestor extends KeywordSuggestor {
    /**
     * Characters removed from every word before it joins a phrase; set once by the static
     * initializer.
     */
    private static final String ignoredChars;
    private String[][] wordGroups;
    /**
     * Replaced by a new list at each call, so a list returned earlier is not changed by later
     * calls.
     */
    private List<String> mixedResults;
    private String currentPhrase;

    public ExtWordMixSuggestor() {
        super(KeywordSuggestorList.EXT_WORD_MIX_SUGGESTOR_TYPE);
    }

    @Override
    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy emulationStrategy,
                                      SearchEnginesSettings searchEnginesSettings, String keyword, Logger log,
                                      CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectorsSettings)
            throws IOException, InterruptedException {
        mixedResults = new ArrayList<String>();
        currentPhrase = "";
        int[] indices = new int[wordGroups.length];
        // An empty group allows no combination, so an empty list is returned at once. Without this
        // check, appendCombination would index past that group's end.
        for (String[] group : wordGroups) {
            if (group.length == 0) {
                return mixedResults;
            }
        }
        // The do-while adds the all-zero combination before the first advance. Example: groups {a,
        // b} and {x, y} give "a x", "a y", "b x", "b y", with the last group changing fastest.
        do {
            appendCombination(wordGroups, indices);
        } while (nextCombination(wordGroups, indices));
        return mixedResults;
    }

    /**
     * The array is stored as given, so changes the caller makes to it show in the next suggest
     * call.
     */
    public void setWordGroups(String[][] wordGroups) {
        this.wordGroups = wordGroups;
    }

    @Override
    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return KeywordSuggestorFinishController.class;
    }

    private void appendCombination(String[][] wordGroups, int[] indices) {
        // The abort flag is read once per call; when it is non-zero, the loop stops after the
        // first group.
        int flag = AbstractCollectorSuggestor.abortFlag;
        for (int i = 0; i < wordGroups.length; i++) {
            // Trimming after the removal keeps stray spaces in an entry from widening the single
            // space added between words.
            currentPhrase += StringUtil.remove(wordGroups[i][indices[i]], ignoredChars).trim();
            if (i < wordGroups.length - 1) {
                currentPhrase += ' ';
                if (flag != 0) {
                    mixedResults.add(currentPhrase);
                    currentPhrase = "";
                }
            } else {
                mixedResults.add(currentPhrase);
                currentPhrase = "";
            }
            if (flag != 0) {
                break;
            }
        }
    }

    // advances the indices like an odometer; false once every combination has been produced
    private static boolean nextCombination(String[][] wordGroups, int[] indices) {
        // Example with two groups of two words: [0, 1] becomes [0, 2], which carries to [1, 0] and
        // returns true. From [1, 1], the carry runs past index 0 and returns false.
        int flag = AbstractCollectorSuggestor.abortFlag;
        indices[wordGroups.length - 1]++;
        for (int i = wordGroups.length - 1; i >= 0 && indices[i] == wordGroups[i].length; i--) {
            indices[i] = 0;
            if (i <= 0) {
                return false;
            }
            indices[i - 1]++;
            if (flag != 0) {
                return false;
            }
        }
        return true;
    }

    static {
        // The stored literal is unmasked in place by XOR with a key chosen by position modulo 5,
        // then interned.
        char[] cs = "".toCharArray();
        for (int x = 0, length = cs.length; x < length; x++) {
            switch (x % 5) {
                case 0:
                    cs[x] = (char) (cs[x] ^ 70);
                    break;
                case 1:
                    cs[x] = (char) (cs[x] ^ 32);
                    break;
                case 2:
                    cs[x] = (char) (cs[x] ^ 58);
                    break;
                case 3:
                    cs[x] = (char) (cs[x] ^ 40);
                    break;
                default:
                    cs[x] = (char) (cs[x] ^ 38);
                    break;
            }
        }
        ignoredChars = new String(cs).intern();
    }
}

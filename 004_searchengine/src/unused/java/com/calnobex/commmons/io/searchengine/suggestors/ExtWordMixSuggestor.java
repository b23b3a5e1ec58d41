/*
 * Builds keyword suggestions offline, with no page reads, from word groups set beforehand through
 * setWordGroups. suggest walks an index array through every combination that takes one word from
 * each group. The last group varies fastest, and each combination is joined with single spaces.
 * The suggestions list and currentSuggestion are instance state, and each suggest call resets them
 * at its start.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.SuggestorWizardController;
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

/**
 * Generates every combination of one word from each word group.
 */
public class ExtWordMixSuggestor extends KeywordSuggestor {

    /**
     * Must be set through setWordGroups before suggest is called, because suggest reads its length
     * straight away.
     */
    private String[][] wordGroups;

    /**
     * Result list for the current call. A new list is made on each call, so a list returned
     * earlier is not changed later.
     */
    private List<String> suggestions;
    /**
     * Buffer for the combination being built. appendCombination empties it after each finished
     * combination.
     */
    private String currentSuggestion;
    /**
     * Characters that StringUtil.remove strips from every word before it is trimmed.
     */
    private static final String removedChars = "".intern();

    public ExtWordMixSuggestor() {
        super(KeywordSuggestorList.EXT_WORD_MIX_SUGGESTOR_TYPE);
    }

    @Override
    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy,
                                      SearchEnginesSettings searchEnginesSettings, String keyword, KeywordSuggestor.Logger logger, CaptchaRequestor captchaRequestor,
                                      KeywordCollectorsSettings settings) throws IOException, InterruptedException {
        // Resets the per-call state so that results from an earlier call never carry over.
        suggestions = new ArrayList<String>();
        currentSuggestion = "";
        // One index per group, all starting at 0, which is the first combination.
        int[] indices = new int[wordGroups.length];
        for (String[] group : wordGroups) {
            // A group with no words allows no combinations, so the empty list is returned before
            // any index is used.
            if (group.length == 0) {
                return suggestions;
            }
        }

        // A do-while is used because the all-zero starting indices are already a valid combination
        // and must be emitted before the first advance. Example: groups {a,b} and {x,y,z} give six
        // suggestions in the order "a x", "a y", "a z", "b x", "b y", "b z".
        do {
            appendCombination(wordGroups, indices);
        } while (nextIndices(wordGroups, indices));

        return suggestions;
    }

    public void setWordGroups(String[][] wordGroups) {
        this.wordGroups = wordGroups;
    }

    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return SuggestorWizardController.class;
    }

    /**
     * Appends each group's selected word, stripped and trimmed, to the buffer. A space goes
     * between words, and after the last word the string is added to suggestions and the buffer is
     * cleared.
     */
    private void appendCombination(String[][] wordGroups, int[] indices) {
        for (int i = 0; i < wordGroups.length; i++) {
            currentSuggestion += StringUtil.remove(wordGroups[i][indices[i]], removedChars).trim();
            if (i < wordGroups.length - 1) {
                currentSuggestion += ' ';
            } else {
                suggestions.add(currentSuggestion);
                currentSuggestion = "";
            }
        }
    }

    // Advances the indices like an odometer; returns false once all combinations are exhausted.
    private static boolean nextIndices(String[][] wordGroups, int[] indices) {
        // The last index is bumped first and any overflow carries leftwards. With group lengths
        // {2,3}: [0,2] becomes [0,3], which resets to [1,0] and returns true. [1,2] becomes [2,0],
        // and since the first index then equals its length it resets and the method returns false.
        indices[wordGroups.length - 1] = indices[wordGroups.length - 1] + 1;

        for (int i = wordGroups.length - 1; i >= 0; i--) {
            if (indices[i] == wordGroups[i].length) {
                indices[i] = 0;
                if (i > 0) {
                    indices[i - 1] = indices[i - 1] + 1;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
        return true;
    }
}

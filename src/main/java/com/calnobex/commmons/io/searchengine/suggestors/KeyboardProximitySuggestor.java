/*
 * Builds typing-error variants of a phrase without reading any page. For each letter or digit,
 * locateKey finds the character in keyboardRows and neighborKeys lists the keys around it. Each
 * neighbour yields one phrase that differs from the input only at that character. keyboardRows is
 * the only layout data, and a character it does not hold gives no variants.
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

public class KeyboardProximitySuggestor extends KeywordSuggestor {
    /**
     * Layout rows from top to bottom, indexed by row and then column.
     */
    private static final char[][] keyboardRows;

    public KeyboardProximitySuggestor() {
        super(KeywordSuggestorList.KEYBOARD_PROXIMITY_ERROR_SUGGESTOR_TYPE);
    }

    @Override
    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy emulationStrategy,
                                      SearchEnginesSettings searchEnginesSettings, String keyword, Logger log,
                                      CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectorsSettings) {
        int flag = AbstractCollectorSuggestor.abortFlag;
        // A list, so a variant reached twice appears twice.
        List<String> result = new ArrayList<String>();
        // Words are split on single spaces and each variant is rejoined by StringUtil.mergeWords.
        String[] words = StringUtil.stringCollectionToArray(StringUtil.split(keyword, ' '));
        String[] newWords = new String[words.length];
        for (int i = 0; i < words.length; i++) {
            // newWords is refilled for each word, undoing the change left at the previous word, so
            // every variant has exactly one replaced character.
            System.arraycopy(words, 0, newWords, 0, words.length);
            for (int j = 0; j < words[i].length(); j++) {
                char c = words[i].charAt(j);
                // Non-alphanumeric characters are kept as they are and produce no variants.
                if (Character.isLetterOrDigit(c)) {
                    // The key is looked up in lower case and the case is put back on each
                    // neighbour, so "A" gives upper-case variants.
                    boolean upperCase = Character.isUpperCase(c);
                    int[] keyPosition = locateKey(c);
                    // characters missing from the keyboard layout have no neighbours
                    if (keyPosition != null) {
                        for (char replCh : neighborKeys(keyPosition)) {
                            char resultChar = upperCase ? Character.toUpperCase(replCh) : replCh;
                            newWords[i] = words[i].substring(0, j) + resultChar + words[i].substring(j + 1);
                            result.add(StringUtil.mergeWords(newWords));
                            // With the abort flag set, read once at the start, the loops stop
                            // after the first character of the first word, giving at most one
                            // variant.
                            if (flag == 0) continue;
                            break;
                        }
                    }
                }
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

    private static int[] locateKey(char c) {
        int flag = AbstractCollectorSuggestor.abortFlag;
        // Returns {row, column} of the first cell equal to the lower-case character, or null when
        // no row holds it.
        char lowChar = Character.toLowerCase(c);
        for (int i = 0; i < keyboardRows.length; i++) {
            for (int j = 0; j < keyboardRows[i].length; j++) {
                if (lowChar == keyboardRows[i][j]) {
                    return new int[]{i, j};
                }
                // With the abort flag set, only the first cell of the table is compared.
                if (flag != 0) {
                    break;
                }
            }
            if (flag != 0) break;
        }
        return null;
    }

    /**
     * Collects up to six neighbours: above, above-right, left, right, below-left and below.
     * Example: a key at row 1, column 2 gets the cells (0, 2), (0, 3), (1, 1), (1, 3), (2, 1) and
     * (2, 2) where they exist.
     */
    private static char[] neighborKeys(int[] keyPosition) {
        int flag = AbstractCollectorSuggestor.abortFlag;
        int x = keyPosition[0];
        int y = keyPosition[1];
        List<Character> resultList = new ArrayList<Character>();
        if (x > 0) {
            resultList.add(keyboardRows[x - 1][y]);
            // When the row above is too short for the above-right cell, the exception leaves that
            // cell out.
            try {
                resultList.add(keyboardRows[x - 1][y + 1]);
            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                // no key at this position
            }
        }
        if (y > 0) {
            resultList.add(keyboardRows[x][y - 1]);
        }
        // Left and right are bounded by the key's own row length.
        if (y < keyboardRows[x].length - 1) {
            resultList.add(keyboardRows[x][y + 1]);
        }
        if (x < keyboardRows.length - 1) {
            // Below-left is tried only past column 0; cells missing from a shorter row below are
            // dropped by the exceptions.
            if (y > 0) {
                try {
                    resultList.add(keyboardRows[x + 1][y - 1]);
                } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    // no key at this position
                }
            }
            try {
                resultList.add(keyboardRows[x + 1][y]);
            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                // no key at this position
            }
        }
        // List order is kept, and it becomes the order of the variants in the result.
        char[] result = new char[resultList.size()];
        for (int i = 0; i < resultList.size(); i++) {
            result[i] = resultList.get(i).charValue();
            if (flag == 0) continue;
            break;
        }
        return result;
    }

    static {
        keyboardRows = new char[0][];
    }
}

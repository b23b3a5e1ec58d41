/*
 * Produces misspelled variants of a phrase by replacing one character at a time with a character
 * from a nearby key, as laid out in a table of keyboard rows. suggest splits the phrase on spaces
 * and looks up each letter or digit through findKeyPosition. It gathers the surrounding keys with
 * getNeighbors and rejoins the words after each substitution. Case is kept by upper-casing the
 * neighbor when the original character was upper case, and a character missing from the table
 * yields no variants.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.IKeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.IProjectKeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.keyword.suggestors.KeywordSuggestorList;
import com.calnobex.commons.io.searchengine.keyword.suggestors.SingleWordKeywordSuggestor;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class KeyboardProximitySuggestor extends SingleWordKeywordSuggestor {
	/**
	 * Neighbors are found by shifting row and column indices, so a key's column is compared with
	 * the same column index in the rows above and below.
	 */
	private final static char[][] keyboardRows = {};

	public KeyboardProximitySuggestor() {
	    super(KeywordSuggestorList.KEYBOARD_PROXIMITY_ERROR_SUGGESTOR_TYPE);
	}

	/**
	 * Results come in order of word, then character position, then neighbor order; duplicates are
	 * not removed, so two positions that give the same variant are both added.
	 */
	public Collection<String> suggest(PageReader reader, ISearchEngineSettings searchEngineSettings, Logger logger, SearchEngineManager manager, IKeywordCollectorsSettings keywordCollectorsSettings, IProjectKeywordCollectorsSettings projectKeywordCollectorsSettings, String word, Date keywordReceivedDate) {
		List<String> finalKeywords = new ArrayList<String>();

		String[] words = StringUtil.stringCollectionToArray(StringUtil.split(word, ' '));
		
		String[] modifiedWords = new String[words.length];
		for (int i = 0; i < words.length; i++) {
			// Restores every slot from the original words before word i is changed, so variants of
			// an earlier word don't carry over into this one.
			System.arraycopy(words, 0, modifiedWords, 0, words.length);

			for (int j = 0; j < words[i].length(); j++) {
				char originalChar = words[i].charAt(j);
				if (Character.isLetterOrDigit(originalChar)) {
					boolean shouldBeUppercase = Character.isUpperCase(originalChar);
					int[] keyPos = findKeyPosition(originalChar);

					if (keyPos != null) {
						char[] neighbors = getNeighbors(keyPos);
						for (char neighbor : neighbors) {
							if (shouldBeUppercase) {
								neighbor = Character.toUpperCase(neighbor);
							}

							// Rebuilds word i from the untouched original with only position j
							// replaced, e.g. "cat" with j = 1 and neighbor 's' gives "cst";
							// earlier substitutions at other positions are overwritten and don't
							// accumulate.
							modifiedWords[i] = words[i].substring(0, j) + neighbor + words[i].substring(j + 1);

							// In the array being joined here, slot i is the only one that differs
							// from the input.
							String modifiedWord = StringUtil.mergeWords(modifiedWords);
							finalKeywords.add(modifiedWord);
						}
					}
				}
			}
		}

		return finalKeywords;
	}

	/**
	 * Finds position for specified key (it doesn't take the SHIFT state into account)
	 * @param keyChar key
	 * @return (row, key number) or null if key is not given in the list
	 */
	private static int[] findKeyPosition(char keyChar) {
		// Lower-casing first lets an upper-case letter match its lower-case table entry; if a
		// character appears more than once, the first match wins.
		keyChar = Character.toLowerCase(keyChar);
		for (int i = 0; i < keyboardRows.length; i++) {
			for (int j = 0; j < keyboardRows[i].length; j++) {
				if (keyChar == keyboardRows[i][j]) {
					return new int[] { i, j };
				}
			}
		}

		return null;
	}

	/**
	 * Collects up to six neighbors in a fixed order: up, up-right, left, right, down-left, down.
	 */
	private static char[] getNeighbors(int[] pos) {
		int row = pos[0];
		int keyNumber = pos[1];

		List<Character> neighbors = new ArrayList<Character>();
		// top keys
		if (row > 0) {
			// straight up key
			neighbors.add(keyboardRows[row - 1][keyNumber]);

			// up-right key
			try {
				// Shorter rows may lack this column; the out-of-range access is caught and that
				// neighbor is skipped, and down-left and straight down are guarded the same way
				// below.
				neighbors.add(keyboardRows[row - 1][keyNumber + 1]);
			} catch (ArrayIndexOutOfBoundsException e) {
			}
		}

		// left
		if (keyNumber > 0) {
			neighbors.add(keyboardRows[row][keyNumber - 1]);
		}

		// right
		if (keyNumber < keyboardRows[row].length - 1) {
			neighbors.add(keyboardRows[row][keyNumber + 1]);
		}

		// bottom keys
		if (row < keyboardRows.length - 1) {
			// bottom-left
			if (keyNumber > 0) {
				try {
					neighbors.add(keyboardRows[row + 1][keyNumber - 1]);
				} catch (ArrayIndexOutOfBoundsException e) {
				}
			}

			// straight down
			try {
				neighbors.add(keyboardRows[row + 1][keyNumber]);
			} catch (ArrayIndexOutOfBoundsException e) {
			}
		}

		// Unboxes into a primitive array for the caller's for-each loop.
		char[] charNeighbors = new char[neighbors.size()];
		for (int i = 0; i < neighbors.size(); i++) {
			charNeighbors[i] = neighbors.get(i);
		}

		return charNeighbors;
	}
}

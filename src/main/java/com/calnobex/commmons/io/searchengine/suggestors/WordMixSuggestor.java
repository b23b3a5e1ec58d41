/*
 * Suggests key phrases by reordering the words of the given phrase: every ordering of all its
 * words, or, in drop mode, every ordering of each phrase with one word left out. suggest splits
 * the phrase on spaces and hands arrays to permute, which recurses one position at a time, filling
 * a scratch array and merging it into a string when full. Duplicate words give duplicate entries,
 * since the result is a plain list.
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

public class WordMixSuggestor extends KeywordSuggestor {
	/**
	 * When true, suggest returns the orderings of each one-word-shorter phrase instead of those of
	 * the full phrase.
	 */
	private boolean dropWordVariants;

	public WordMixSuggestor() {
		this(false);
	}

	public WordMixSuggestor(boolean dropVariants) {
		super(KeywordSuggestorList.WORDMIX_SUGGESTOR_TYPE);
		this.dropWordVariants = dropVariants;
	}

	@Override
	public Collection<String> suggest(PageReader pageReader,
										 SearchEngineHumanEmulationStrategy humanEmulationStrategy,
										 SearchEnginesSettings searchEnginesSettings,
										 String keyPhrase,
										 Logger logger,
										 CaptchaRequestor captchaRequestor,
										 KeywordCollectorsSettings keywordCollectorsSettings) {
		int abortFlag = AbstractCollectorSuggestor.abortFlag;
		ArrayList<String> result = new ArrayList<String>();
		// A phrase of n words gives n! orderings in plain mode, or n × (n-1)! in drop mode; three
		// words give 6 either way.
		List<String> words = StringUtil.split(keyPhrase, ' ');
		String[] wordsArray = StringUtil.stringCollectionToArray(words);
		if (dropWordVariants) {
			// permutations of every phrase with one word left out
			for (int skipIndex = 0; skipIndex < wordsArray.length; skipIndex++) {
				// For the words red, big, car and skipIndex 1 this holds [red, car], which permute
				// turns into the orderings (red, car) and (car, red). A one-word phrase gives an
				// empty array here and so no suggestions.
				String[] res = new String[wordsArray.length - 1];
				int z = 0;
				for (int k = 0; k < wordsArray.length; k++) {
					if (skipIndex != k) {
						res[z++] = wordsArray[k];
					}
					if(abortFlag != 0) break;
				}
				// A fresh scratch array per call; permute overwrites it slot by slot and merges it
				// only once every slot is set.
				permute(res, new String[res.length], 0, result);
				if(abortFlag != 0) break;
			}
			if(abortFlag == 0) return result;
		}
		permute(wordsArray, new String[wordsArray.length], 0, result);
		return result;
	}

	public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
		return KeywordSuggestorNextStepController.class;
	}

	/**
	 * Fixes one word per position: for each i from index on, it swaps wordsArray[i] into place,
	 * records it in keywordsStorage and recurses for the rest, then swaps back. wordsArray changes
	 * during the call but is back in its starting order when it returns.
	 */
	private static void permute(String[] wordsArray, String[] keywordsStorage, int index, List<String> result) {
		int abortFlag = AbstractCollectorSuggestor.abortFlag;
		// Only one word is left for the last slot, so the ordering is complete and is added.
		if (index + 1 == wordsArray.length) {
			keywordsStorage[index] = wordsArray[index];
			result.add(StringUtil.mergeWords(keywordsStorage));
			if(abortFlag == 0) return;
		}
		for (int i = index; i < wordsArray.length; i++) {
			keywordsStorage[index] = wordsArray[i];
			String tmp = wordsArray[i];
			wordsArray[i] = wordsArray[index];
			wordsArray[index] = tmp;
			permute(wordsArray, keywordsStorage, index + 1, result);
			// Undoing the swap keeps the array as the loop expects; without it later choices would
			// see a shuffled array and repeat or miss orderings.
			tmp = wordsArray[i];
			wordsArray[i] = wordsArray[index];
			wordsArray[index] = tmp;
			if(abortFlag != 0) break;
		}
	}

}

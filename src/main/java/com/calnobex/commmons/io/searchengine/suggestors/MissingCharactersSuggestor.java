/*
 * Builds typo variants of a key phrase by deleting one character at a time from one word, leaving
 * the other words as they are. suggest splits the phrase on spaces, joins each variant back with
 * StringUtil.mergeWords, and returns the variants ordered by word, then by position.
 * getNextWiazdControllerClass names the wizard step that follows.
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

public class MissingCharactersSuggestor extends KeywordSuggestor {
	public MissingCharactersSuggestor() {
		super(KeywordSuggestorList.MISSING_CHARACTERS_SUGGESTOR_TYPE);
	}

	public Collection<String> suggest(PageReader pageReader,
										 SearchEngineHumanEmulationStrategy humanEmulationStrategy,
										 SearchEnginesSettings searchEnginesSettings,
										 String keyPhrase,
										 Logger logger,
										 CaptchaRequestor captchaRequestor,
										 KeywordCollectorsSettings keywordCollectorsSettings) {
		// The shared abort flag is read once here, and both breaks test this local copy; a nonzero
		// value ends the inner loop and then the outer one.
		int abortFlag = AbstractCollectorSuggestor.abortFlag;
		List<String> result = new ArrayList<String>();
		List<String> words = StringUtil.split(keyPhrase, " ");
		String[] wordsArray = StringUtil.stringCollectionToArray(words);
		String[] keywordsStorage = new String[wordsArray.length];

		for (int index = 0; index < wordsArray.length; index++) {
			// Restores every word to its original form, so only the word at index differs in the
			// variants built below.
			System.arraycopy(wordsArray, 0, keywordsStorage, 0, wordsArray.length);

			for (int j = 0; j < wordsArray[index].length(); j++) {
				// Skipping a character equal to the one before avoids the same result twice: for
				// "book", j=0 gives "ook", j=1 gives "bok", j=2 is skipped because deleting either
				// o gives "bok", and j=3 gives "boo".
				if ((j == 0) || wordsArray[index].charAt(j) != wordsArray[index].charAt(j - 1)) {
					keywordsStorage[index] = wordsArray[index].substring(0, j) + wordsArray[index].substring(j + 1);

					result.add(StringUtil.mergeWords(keywordsStorage));
				}
				if(abortFlag != 0) break;
			}
			if(abortFlag != 0) break;
		}
		return result;
	}

	public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
		return KeywordSuggestorNextStepController.class;
	}
}

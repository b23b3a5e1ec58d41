/*
 * Runs every keyword suggestor type that KeywordSuggestorList reports against one phrase and
 * prints the results. Types run in list order, each with default settings, and a failure in one
 * does not stop the others.
 */
package com.calnobex.commmons.io.searchengine.example;

import com.calnobex.commmons.io.searchengine.suggestors.ExtWordMixSuggestor;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.data.WordtrackerSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorType;

/**
 * The README's example: prints the suggestions of each type the suggestor list offers for the
 * phrase given on the command line.
 */
public class SuggestExample {
	public static void main(String[] args) {
		// Arguments are joined with single spaces, so no arguments give an empty phrase.
		String phrase = String.join(" ", args);
		KeywordSuggestor.Logger logger = new KeywordSuggestor.Logger() {
			public void log(String message) {
				System.out.println("  log: " + message);
			}
		};
		KeywordSuggestorList list = KeywordSuggestorList.getInstance();
		for (KeywordSuggestorType type : list.getKeywordSuggestorTypes()) {
			KeywordSuggestor suggestor = list.getKeywordSuggestor(type);
			// ExtWordMixSuggestor alone needs its groups set before suggest, because its suggest
			// reads the groups without a null check.
			if (suggestor instanceof ExtWordMixSuggestor) {
				// the extended word mix combines word groups: here each word of the phrase is a group
				String[] words = phrase.split(" ");
				String[][] groups = new String[words.length][];
				for (int i = 0; i < words.length; i++) {
					// Each word is paired with its plural-s form. For example, "red car" gives
					// {red, reds} and {car, cars}, which mix into four phrases.
					groups[i] = new String[] {words[i], words[i] + "s"};
				}
				((ExtWordMixSuggestor) suggestor).setWordGroups(groups);
			}
			System.out.println(type.getType() + ":");
			try {
				// Each type gets a fresh PageReader, an emulation strategy built from 0, default
				// engine settings and a null captcha requestor.
				System.out.println("  " + suggestor.suggest(new PageReader(new PageReaderSettings()),
						new SearchEngineHumanEmulationStrategy(0), new SearchEnginesSettings(), phrase, logger, null,
						new KeywordCollectorsSettings(new WordtrackerSettings(false, null))));
			} catch (Exception e) {
				// Catching Exception here lets the loop go on to the next type.
				System.out.println("  failed: " + e);
			}
		}
	}
}

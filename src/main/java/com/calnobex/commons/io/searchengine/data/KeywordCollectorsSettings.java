/*
 * Groups the collectors' settings; KeywordCollectorList.getKeywordCollector passes them only to
 * its WORDTRACKER_API collector.
 */
package com.calnobex.commons.io.searchengine.data;

public class KeywordCollectorsSettings {
	private final WordtrackerSettings wordtrackerSettings;

	public KeywordCollectorsSettings(WordtrackerSettings wordtrackerSettings) {
		this.wordtrackerSettings = wordtrackerSettings;
	}

	public WordtrackerSettings getWordtrackerSettings() {
		return wordtrackerSettings;
	}
}

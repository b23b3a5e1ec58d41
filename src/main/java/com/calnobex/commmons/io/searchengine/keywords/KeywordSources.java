package com.calnobex.commmons.io.searchengine.keywords;

/**
 * The names of the keyword sources a collector suggestor can ask. The names are not in the code:
 * blank, as the suggestors' hidden strings are.
 */
public class KeywordSources {
	public static final String[] NAMES = {"", "", ""};
}

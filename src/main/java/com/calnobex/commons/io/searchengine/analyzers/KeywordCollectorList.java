/*
 * Maps each of four fixed collector types to the collector that the program's list supplies. The
 * list is created once, lazily, and then shared. getKeywordCollector picks the factory method by
 * comparing the given type with the four constants by reference.
 */
package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commmons.io.searchengine.keywords.KeywordCollectorListImpl;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.util.StringKey;

import java.util.List;

/**
 * The keyword collectors: the program's list hands out the collector of each type.
 */
public abstract class KeywordCollectorList {
	public static final KeywordCollectorType OVERTURE = new KeywordCollectorType("overture");
	public static final KeywordCollectorType WORDTRACKER_API = new KeywordCollectorType("wordtracker_api");
	public static final KeywordCollectorType KEYWORD_DISCOVERY = new KeywordCollectorType("keyword_discovery");
	public static final KeywordCollectorType GOOGLE_KEYWORD_TOOL = new KeywordCollectorType("google_keyword_tool");

	private static KeywordCollectorList instance;

	/**
	 * Synchronized so that threads making their first call at the same time still share a single
	 * list.
	 */
	public static synchronized KeywordCollectorList getInstance() {
		if (instance == null) {
			instance = new KeywordCollectorListImpl();
		}
		return instance;
	}

	/**
	 * @return the types the list offers to the user
	 */
	public abstract List<KeywordCollectorType> getKeywordCollectorTypes();

	public abstract StringKey createStringKey(KeywordCollectorType type);

	/**
	 * Only the WORDTRACKER_API collector is given the settings; the other factory methods never
	 * see them. A type built elsewhere with the same name, such as new
	 * KeywordCollectorType("overture"), is a different object and reaches the throw.
	 */
	public KeywordCollector getKeywordCollector(KeywordCollectorType type, KeywordCollectorsSettings settings) {
		if (type == OVERTURE) {
			return getOvertureKeywordCollector();
		} else if (type == WORDTRACKER_API) {
			return getWordtrackerAPIKeywordCollector(settings);
		} else if (type == KEYWORD_DISCOVERY) {
			return getKeywordDiscoveryKeywordCollector();
		} else if (type == GOOGLE_KEYWORD_TOOL) {
			return getGoogleKeywordToolKeywordCollector();
		}
		throw new IllegalArgumentException(type.getType());
	}

	protected abstract KeywordCollector getOvertureKeywordCollector();

	protected abstract KeywordCollector getWordtrackerAPIKeywordCollector(KeywordCollectorsSettings settings);

	protected abstract KeywordCollector getKeywordDiscoveryKeywordCollector();

	protected abstract KeywordCollector getGoogleKeywordToolKeywordCollector();
}

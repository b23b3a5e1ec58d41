/*
 * Names fifteen keyword suggestor types as shared constants and maps each one to the suggestor
 * that the program's list creates. The list itself is built lazily, once. getKeywordSuggestor
 * compares the given type with each constant by reference and calls the matching factory method,
 * which takes no arguments. Suggestors receive their settings, page reader and logger later, with
 * each call to suggest.
 */
package com.calnobex.commons.io.searchengine.suggestors;

import com.calnobex.commmons.io.searchengine.suggestors.KeywordSuggestorListImpl;
import com.calnobex.commons.util.StringKey;

import java.util.List;

/**
 * The keyword suggestors: the program's list hands out the suggestor of each type.
 */
public abstract class KeywordSuggestorList {
	/**
	 * Three of these names also appear in KeywordCollectorList, but those constants are
	 * KeywordCollectorType objects, a separate class, and cannot be passed to getKeywordSuggestor.
	 */
	public static final KeywordSuggestorType WORDTRACKER_API_SUGGESTOR_TYPE = new KeywordSuggestorType("wordtracker_api");
	public static final KeywordSuggestorType META_KEYWORDS_SUGGESTOR_TYPE = new KeywordSuggestorType("meta_keywords");
	public static final KeywordSuggestorType KEYWORD_DISCOVERY_SUGGESTOR_TYPE = new KeywordSuggestorType("keyword_discovery");
	public static final KeywordSuggestorType GOOGLE_KEYWORD_COMPLETE_SUGGESTOR_TYPE = new KeywordSuggestorType("google_keyword_complete");
	public static final KeywordSuggestorType YAHOO_SUGGESTOR_TYPE = new KeywordSuggestorType("yahoo");
	public static final KeywordSuggestorType ASK_SUGGESTOR_TYPE = new KeywordSuggestorType("ask");
	public static final KeywordSuggestorType WORDMIX_SUGGESTOR_TYPE = new KeywordSuggestorType("wordmix");
	public static final KeywordSuggestorType EXT_WORD_MIX_SUGGESTOR_TYPE = new KeywordSuggestorType("ext_word_mix");
	public static final KeywordSuggestorType MISSPELLED_WORDS_SUGGESTOR_TYPE = new KeywordSuggestorType("misspelled_words");
	public static final KeywordSuggestorType DUPLICATE_CHARACTERS_SUGGESTOR_TYPE = new KeywordSuggestorType("duplicate_characters");
	public static final KeywordSuggestorType KEYBOARD_PROXIMITY_ERROR_SUGGESTOR_TYPE = new KeywordSuggestorType("keyboard_proximity_error");
	public static final KeywordSuggestorType MISSING_CHARACTERS_SUGGESTOR_TYPE = new KeywordSuggestorType("missing_characters");
	public static final KeywordSuggestorType OVERTURE_SUGGESTOR_TYPE = new KeywordSuggestorType("overture");
	public static final KeywordSuggestorType SWAPPED_CHARACTERS_SUGGESTOR_TYPE = new KeywordSuggestorType("swapped_characters");
	public static final KeywordSuggestorType WORDTRACKER_FREE_SUGGESTOR_TYPE = new KeywordSuggestorType("wordtracker_free");

	private static KeywordSuggestorList instance;

	/**
	 * Synchronized so that concurrent first calls still create only one list; later calls return
	 * that same instance.
	 */
	public static synchronized KeywordSuggestorList getInstance() {
		if (instance == null) {
			instance = new KeywordSuggestorListImpl();
		}
		return instance;
	}

	/**
	 * @return the types the list offers to the user
	 */
	public abstract List<KeywordSuggestorType> getKeywordSuggestorTypes();

	public abstract StringKey createStringKey(KeywordSuggestorType type);

	/**
	 * @return a new suggestor of the type
	 */
	public KeywordSuggestor getKeywordSuggestor(KeywordSuggestorType type) {
		// Each of the fifteen constants has a branch. A type with the same name but built
		// elsewhere, such as new KeywordSuggestorType("ask"), is a different object and falls
		// through to the throw, whatever the equals of KeywordSuggestorType says.
		if (type == WORDTRACKER_API_SUGGESTOR_TYPE) {
			return getWordtrackerAPIKeywordSuggestor();
		} else if (type == META_KEYWORDS_SUGGESTOR_TYPE) {
			return getMetaKeywordsKeywordSuggestor();
		} else if (type == KEYWORD_DISCOVERY_SUGGESTOR_TYPE) {
			return getKeywordDiscoveryKeywordSuggestor();
		} else if (type == GOOGLE_KEYWORD_COMPLETE_SUGGESTOR_TYPE) {
			return getGoogleKeywordCompleteKeywordSuggestor();
		} else if (type == YAHOO_SUGGESTOR_TYPE) {
			return getYahooKeywordSuggestor();
		} else if (type == ASK_SUGGESTOR_TYPE) {
			return getAskKeywordSuggestor();
		} else if (type == WORDMIX_SUGGESTOR_TYPE) {
			return getWordMixKeywordSuggestor();
		} else if (type == EXT_WORD_MIX_SUGGESTOR_TYPE) {
			return getExtWordMixKeywordSuggestor();
		} else if (type == MISSPELLED_WORDS_SUGGESTOR_TYPE) {
			return getMisspelledWordsKeywordSuggestor();
		} else if (type == DUPLICATE_CHARACTERS_SUGGESTOR_TYPE) {
			return getDuplicateCharactersKeywordSuggestor();
		} else if (type == KEYBOARD_PROXIMITY_ERROR_SUGGESTOR_TYPE) {
			return getKeyboardProximityErrorKeywordSuggestor();
		} else if (type == MISSING_CHARACTERS_SUGGESTOR_TYPE) {
			return getMissingCharactersKeywordSuggestor();
		} else if (type == OVERTURE_SUGGESTOR_TYPE) {
			return getOvertureKeywordSuggestor();
		} else if (type == SWAPPED_CHARACTERS_SUGGESTOR_TYPE) {
			return getSwappedCharactersKeywordSuggestor();
		} else if (type == WORDTRACKER_FREE_SUGGESTOR_TYPE) {
			return getWordtrackerFreeKeywordSuggestor();
		}
		// The message is the name of the unmatched type; a null type fails instead with
		// NullPointerException when getType is called.
		throw new IllegalArgumentException(type.getType());
	}

	/**
	 * The factory methods are protected and take no arguments, so callers outside this package go
	 * through getKeywordSuggestor, and every setting a suggestor needs arrives with suggest.
	 */
	protected abstract KeywordSuggestor getWordtrackerAPIKeywordSuggestor();

	protected abstract KeywordSuggestor getMetaKeywordsKeywordSuggestor();

	protected abstract KeywordSuggestor getKeywordDiscoveryKeywordSuggestor();

	protected abstract KeywordSuggestor getGoogleKeywordCompleteKeywordSuggestor();

	protected abstract KeywordSuggestor getYahooKeywordSuggestor();

	protected abstract KeywordSuggestor getAskKeywordSuggestor();

	protected abstract KeywordSuggestor getWordMixKeywordSuggestor();

	protected abstract KeywordSuggestor getExtWordMixKeywordSuggestor();

	protected abstract KeywordSuggestor getMisspelledWordsKeywordSuggestor();

	protected abstract KeywordSuggestor getDuplicateCharactersKeywordSuggestor();

	protected abstract KeywordSuggestor getKeyboardProximityErrorKeywordSuggestor();

	protected abstract KeywordSuggestor getMissingCharactersKeywordSuggestor();

	protected abstract KeywordSuggestor getOvertureKeywordSuggestor();

	protected abstract KeywordSuggestor getSwappedCharactersKeywordSuggestor();

	/**
	 * Adding a type takes a new constant, a branch in getKeywordSuggestor and a factory method
	 * here; without the branch, the new type reaches the throw.
	 */
	protected abstract KeywordSuggestor getWordtrackerFreeKeywordSuggestor();
}

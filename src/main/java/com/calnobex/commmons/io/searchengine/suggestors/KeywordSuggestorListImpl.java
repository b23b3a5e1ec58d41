/*
 * Supplies the concrete keyword suggestors and the list of offered types. Each protected factory
 * returns a new instance on every call. createStringKey prefixes the type's value with
 * TYPE_PREFIX. The static block builds TYPE_PREFIX with an index-modulo-5 XOR pass and fixes the
 * offered types at nine entries. The duplicate-characters, missing-characters, keyboard-proximity,
 * swapped-characters, Overture and free Wordtracker suggestors have factories but are not among
 * those nine.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.KeywordSuggestorStringKey;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorType;
import com.calnobex.commons.util.StringKey;

import java.util.Arrays;
import java.util.List;

public class KeywordSuggestorListImpl extends KeywordSuggestorList {
	private static final KeywordSuggestorType[] SUGGESTOR_TYPES;
	private static final String TYPE_PREFIX;
	
	
	@Override
	public List<KeywordSuggestorType> getKeywordSuggestorTypes() {
		// Arrays.asList wraps the static array, so the list is fixed-size and a set on it would
		// change SUGGESTOR_TYPES for every caller.
		return Arrays.asList(SUGGESTOR_TYPES);
	}

	@Override
	public StringKey createStringKey(KeywordSuggestorType type) {
        return new KeywordSuggestorStringKey(TYPE_PREFIX + type.getType());
    }

	@Override
	protected KeywordSuggestor getAskKeywordSuggestor() {
		return new AskKeywordSuggestor();
	}

	@Override
	protected KeywordSuggestor getDuplicateCharactersKeywordSuggestor() {
		return new DuplicateCharactersKeywordSuggestor();
	}

	@Override
	protected KeywordSuggestor getExtWordMixKeywordSuggestor() {
		return new ExtWordMixSuggestor();
	}

	@Override
	protected KeywordSuggestor getGoogleKeywordCompleteKeywordSuggestor() {
		return new GoogleCompleteSuggestor();
	}

	@Override
	protected KeywordSuggestor getKeyboardProximityErrorKeywordSuggestor() {
		return new KeyboardProximitySuggestor();
	}

	@Override
	protected KeywordSuggestor getMetaKeywordsKeywordSuggestor() {
		return new MetaKeywordsSuggestor();
	}

	@Override
	protected KeywordSuggestor getMissingCharactersKeywordSuggestor() {
		return new MissingCharactersSuggestor();
	}

	@Override
	protected KeywordSuggestor getMisspelledWordsKeywordSuggestor() {
		return new MisspelledWordsSuggestor();
	}

	@Override
	protected KeywordSuggestor getOvertureKeywordSuggestor() {
		return new OvertureSuggestor();
	}

	@Override
	protected KeywordSuggestor getSwappedCharactersKeywordSuggestor() {
		return new SwappedCharactersSuggestor();
	}

	@Override
	protected KeywordSuggestor getWordMixKeywordSuggestor() {
		return new WordMixSuggestor();
	}

	@Override
	protected KeywordSuggestor getWordtrackerAPIKeywordSuggestor() {
		return new WordtrackerApiSuggestor();
	}

	@Override
	protected KeywordSuggestor getWordtrackerFreeKeywordSuggestor() {
		return new WordTrackerFreeSuggestor();
	}

	@Override
	protected KeywordSuggestor getYahooKeywordSuggestor() {
		return new YahooSuggestor();
	}

	@Override
	protected KeywordSuggestor getKeywordDiscoveryKeywordSuggestor() {
		return new KeywordDiscoverySuggestor();
	}

	static {
		char chs[] = "".toCharArray();
		int k = chs.length;
		int i = 0;
		int l = k;
		// Strings of one char are decoded before the first completion check
		boolean check = k != 1;
		// Each outer pass XORs one char with 'h', '^', '\007', '\025' or 'C', chosen by its index
		// modulo 5. The inner do-while runs once per pass, because l == 0 is false whenever the
		// array is non-empty.
		do {
			if(check && l <= i) {
				break;
			}
			char ac[] = chs;
			do {
				char c = ac[i];
				char c1;
				switch(i % 5) {
					case 0:
						c1 = 'h';
						break;

					case 1:
						c1 = '^';
						break;

					case 2:
						c1 = '\007';
						break;

					case 3:
						c1 = '\025';
						break;

					default:
						c1 = 'C';
						break;
					}
				ac[i] = (char)(c ^ c1);
				i++;
			} while(l == 0);
			check = true;
		} while(true);
		TYPE_PREFIX = (new String(chs)).intern();
		// getKeywordSuggestorTypes returns the types in exactly this order.
		SUGGESTOR_TYPES = (new KeywordSuggestorType[] {
				WORDTRACKER_API_SUGGESTOR_TYPE, META_KEYWORDS_SUGGESTOR_TYPE, KEYWORD_DISCOVERY_SUGGESTOR_TYPE, GOOGLE_KEYWORD_COMPLETE_SUGGESTOR_TYPE, YAHOO_SUGGESTOR_TYPE, ASK_SUGGESTOR_TYPE,
				WORDMIX_SUGGESTOR_TYPE, EXT_WORD_MIX_SUGGESTOR_TYPE, MISSPELLED_WORDS_SUGGESTOR_TYPE
		});
	}
}

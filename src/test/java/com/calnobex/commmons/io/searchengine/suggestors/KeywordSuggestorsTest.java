/*
 * Tests the keyword suggestors from KeywordSuggestorList, both by the variants they produce and,
 * for the page and collector backed ones, by the exception they throw under default settings. The
 * suggest helpers build a fresh reader, strategy and settings for each call. They confirm that a
 * looked-up suggestor reports its type and copy the result into a list so that its order can be
 * compared. It also checks that StringUtil.getMetaKeywords finds the keywords meta tag whatever
 * its case.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.data.WordtrackerSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorType;
import com.calnobex.commons.util.StringUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

class KeywordSuggestorsTest {
	private static final KeywordSuggestor.Logger LOGGER = new KeywordSuggestor.Logger() {
		public void log(String message) {
		}
	};

	/**
	 * Takes a suggestor instance directly, for suggestors built or configured inside a test.
	 */
	static Collection<String> suggest(KeywordSuggestor suggestor, String phrase) throws Exception {
		return suggestor.suggest(new PageReader(new PageReaderSettings()), new SearchEngineHumanEmulationStrategy(0),
				new SearchEnginesSettings(), phrase, LOGGER, null, new KeywordCollectorsSettings(new WordtrackerSettings(false, null)));
	}

	private static List<String> suggest(KeywordSuggestorType type, String phrase) throws Exception {
		KeywordSuggestor suggestor = KeywordSuggestorList.getInstance().getKeywordSuggestor(type);
		assertEquals(type, suggestor.getType());
		// Copying into a list makes assertEquals compare element order as well as content.
		return new ArrayList<String>(suggest(suggestor, phrase));
	}

	@Test
	void misspelledWordsJoinSwappedDuplicateAndMissingCharacters() throws Exception {
		// For "ab": the swap gives "ba", doubling gives "aab" and "abb", and dropping each
		// character gives "b" and "a", in that order.
		assertEquals(Arrays.asList("ba", "aab", "abb", "b", "a"), suggest(KeywordSuggestorList.MISSPELLED_WORDS_SUGGESTOR_TYPE, "ab"));
	}

	@Test
	void characterRulesSkipEqualNeighbours() throws Exception {
		// Equal neighbours are not swapped, so the "oo" swap in "tools" is absent, and neither of
		// the pairs touching the space is swapped.
		assertEquals(Arrays.asList("otols seo", "tolos seo", "toosl seo", "tools eso", "tools soe"),
				suggest(KeywordSuggestorList.SWAPPED_CHARACTERS_SUGGESTOR_TYPE, "tools seo"));
		// Dropping each character of "tools" yields "tols" twice, once for each 'o', yet it is
		// expected only once.
		assertEquals(Arrays.asList("ools", "tols", "toos", "tool"), suggest(KeywordSuggestorList.MISSING_CHARACTERS_SUGGESTOR_TYPE, "tools"));
		// Each character of "seo" is doubled in turn.
		assertEquals(Arrays.asList("sseo", "seeo", "seoo"), suggest(KeywordSuggestorList.DUPLICATE_CHARACTERS_SUGGESTOR_TYPE, "seo"));
		// the keyboard layout is a hidden string: no key has neighbours
		assertTrue(suggest(KeywordSuggestorList.KEYBOARD_PROXIMITY_ERROR_SUGGESTOR_TYPE, "seo").isEmpty());
	}

	@Test
	void wordMixGivesEveryOrderAndTheDropVariantsLeaveOneWordOut() throws Exception {
		// All 3 x 2 x 1 = 6 orders of "a b c", in the order the suggestor yields them.
		assertEquals(Arrays.asList("a b c", "a c b", "b a c", "b c a", "c b a", "c a b"),
				suggest(KeywordSuggestorList.WORDMIX_SUGGESTOR_TYPE, "a b c"));
		// With true, each word in turn is left out and the other two are mixed: dropping "a" gives
		// "b c" and "c b", then "b", then "c".
		assertEquals(Arrays.asList("b c", "c b", "a c", "c a", "a b", "b a"), new ArrayList<String>(suggest(new WordMixSuggestor(true), "a b c")));
	}

	@Test
	void extendedWordMixCombinesTheWordGroups() throws Exception {
		ExtWordMixSuggestor suggestor = (ExtWordMixSuggestor) KeywordSuggestorList.getInstance()
				.getKeywordSuggestor(KeywordSuggestorList.EXT_WORD_MIX_SUGGESTOR_TYPE);
		// One word is taken from each group, with earlier groups varying slowest: 2 x 1 x 2 = 4
		// phrases.
		suggestor.setWordGroups(new String[][] {{"cheap", "free"}, {"seo"}, {"tools", "tips"}});
		assertEquals(Arrays.asList("cheap seo tools", "cheap seo tips", "free seo tools", "free seo tips"),
				new ArrayList<String>(suggest(suggestor, "")));
		// a group left empty gives no combination
		suggestor.setWordGroups(new String[][] {{"cheap"}, {}});
		assertTrue(suggest(suggestor, "").isEmpty());
	}

	@Test
	void metaKeywordsAreTheKeywordsMetaTagsContent() throws Exception {
		// Tag and attribute names differ in case and a description tag comes first; only the
		// keywords tag's content is returned.
		assertEquals("seo, tools", StringUtil.getMetaKeywords("<meta name=\"description\" content=\"x\"><META NAME=\"Keywords\" CONTENT=\"seo, tools\">"));
		assertNull(StringUtil.getMetaKeywords("<meta name=\"description\" content=\"x\">"));
	}

	@Test
	void pageSuggestorsStopAtTheirBlankAddress() {
		// the phrase goes into the address encoded, its spaces as %20
		assertEquals("no protocol: seo%20%26%20tools", assertThrows(MalformedURLException.class,
				() -> suggest(KeywordSuggestorList.YAHOO_SUGGESTOR_TYPE, "seo & tools")).getMessage());
		// The '&' is expected as %26 as well as the spaces, and this type gives the very same
		// message.
		assertEquals("no protocol: seo%20%26%20tools", assertThrows(MalformedURLException.class,
				() -> suggest(KeywordSuggestorList.ASK_SUGGESTOR_TYPE, "seo & tools")).getMessage());
		assertThrows(IOException.class, () -> suggest(KeywordSuggestorList.GOOGLE_KEYWORD_COMPLETE_SUGGESTOR_TYPE, "seo tools"));
		assertThrows(IOException.class, () -> suggest(KeywordSuggestorList.WORDTRACKER_FREE_SUGGESTOR_TYPE, "seo tools"));
		// meta keywords stops where the first search engine stops
		assertThrows(MalformedURLException.class, () -> suggest(KeywordSuggestorList.META_KEYWORDS_SUGGESTOR_TYPE, "seo tools"));
		// the collector-backed suggestors stop where their collectors stop
		assertThrows(MalformedURLException.class, () -> suggest(KeywordSuggestorList.OVERTURE_SUGGESTOR_TYPE, "seo tools"));
		// These match the NullPointerExceptions the same collectors throw in
		// KeywordCollectorsTest.
		assertThrows(NullPointerException.class, () -> suggest(KeywordSuggestorList.WORDTRACKER_API_SUGGESTOR_TYPE, "seo tools"));
		assertThrows(NullPointerException.class, () -> suggest(KeywordSuggestorList.KEYWORD_DISCOVERY_SUGGESTOR_TYPE, "seo tools"));
	}
}

/*
 * Tests KeywordCollectorList and the caching base class CacheKeywordCollector. The first test
 * checks the order of the listed types and that one collector instance is handed out per type. It
 * also checks the exception each collector throws under the shared settings. The second test
 * subclasses the cache with a getNewKeywords that records its calls. It then checks that a
 * repeated phrase is answered from the cache and how getCollectedKeyword picks the phrase's own
 * entry.
 */
package com.calnobex.commmons.io.searchengine.keywords;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.analyzers.CacheKeywordCollector;
import com.calnobex.commons.io.searchengine.analyzers.KeywordCollector;
import com.calnobex.commons.io.searchengine.analyzers.KeywordCollectorList;
import com.calnobex.commons.io.searchengine.data.CollectedKeyword;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.WordtrackerSettings;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class KeywordCollectorsTest {
	/**
	 * One settings object serves every lookup, so both OVERTURE lookups below pass equal
	 * arguments.
	 */
	private static final KeywordCollectorsSettings SETTINGS = new KeywordCollectorsSettings(new WordtrackerSettings(true, "key"));
	private static final PageReader READER = new PageReader(new PageReaderSettings());

	@Test
	void theListHandsOutEachCollectorWhichStopsAtItsBlankAddress() {
		KeywordCollectorList list = KeywordCollectorList.getInstance();
		// GOOGLE_KEYWORD_TOOL is absent from the listed types, yet getKeywordCollector still
		// returns a collector for it below.
		assertEquals(Arrays.asList(KeywordCollectorList.OVERTURE, KeywordCollectorList.WORDTRACKER_API, KeywordCollectorList.KEYWORD_DISCOVERY),
				list.getKeywordCollectorTypes());
		KeywordCollector overture = list.getKeywordCollector(KeywordCollectorList.OVERTURE, SETTINGS);
		assertInstanceOf(OvertureKeywordCollector.class, overture);
		// assertSame proves the list keeps one instance per type instead of building a new one per
		// call.
		assertSame(overture, list.getKeywordCollector(KeywordCollectorList.OVERTURE, SETTINGS));
		assertThrows(MalformedURLException.class, () -> overture.getKeywords(READER, "seo tools", null, null));
		assertThrows(MalformedURLException.class,
				() -> list.getKeywordCollector(KeywordCollectorList.GOOGLE_KEYWORD_TOOL, SETTINGS).getKeywords(READER, "seo tools", null, null));
		// the XML-RPC server's address is blank: the client has none
		assertThrows(NullPointerException.class,
				() -> list.getKeywordCollector(KeywordCollectorList.WORDTRACKER_API, SETTINGS).getKeywords(READER, "seo tools", null, null));
		// the page's address is blank: the collector has none
		assertThrows(NullPointerException.class,
				() -> list.getKeywordCollector(KeywordCollectorList.KEYWORD_DISCOVERY, SETTINGS).getKeywords(READER, "seo tools", null, null));
	}

	@Test
	void theCacheAnswersARepeatedPhraseWithoutASecondRead() throws Exception {
		// Records each phrase that reaches getNewKeywords, that is, each call the cache did not
		// answer.
		final List<String> reads = new ArrayList<String>();
		CacheKeywordCollector collector = new CacheKeywordCollector(KeywordCollectorList.OVERTURE) {
			public boolean isUseHumanEmulation() {
				return false;
			}

			protected List<CollectedKeyword> getNewKeywords(PageReader pageReader, String keyword, boolean isBreakProcessing,
					CaptchaRequestor captchaRequestor) {
				reads.add(keyword);
				// Two entries equal "seo" when case is ignored, "SEO" with count 1 and "seo" with
				// count 3, while "seo tools" only contains it; the lookups below show which entry
				// is chosen.
				return Arrays.asList(new CollectedKeyword("SEO", 1), new CollectedKeyword("seo tools", 2), new CollectedKeyword("seo", 3));
			}
		};
		List<CollectedKeyword> first = collector.getKeywords(READER, "seo", null, null);
		// The second call returns the same list object, not a copy or a fresh read.
		assertSame(first, collector.getKeywords(READER, "seo", null, null));
		collector.getKeywords(READER, "tools", null, null);
		// Three calls, two reads: "seo" was read once and "tools" once.
		assertEquals(Arrays.asList("seo", "tools"), reads);
		// the phrase's own entry is the last that equals it, case left aside
		assertEquals(3, collector.getCollectedKeyword(READER, "Seo", null, null).getCount());
		// No entry equals "tools"; "seo tools" only contains it, so null is expected.
		assertNull(collector.getCollectedKeyword(READER, "tools", null, null));
	}
}

/*
 * Finds the date Bing last cached a page. It runs a cached-page query for the URL through the Bing
 * engine, pulls a snapshot link out of the result text, rebuilds a cache-page address from that
 * link and fetches it. It then parses a date from the fetched page and returns it as epoch
 * milliseconds. The result is -1 when there is no snapshot link, no date match or a date that
 * won't parse. All patterns and lookup strings are built once at class load by decode.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commmons.io.searchengine.SearchEngineFactoryBase;
import com.calnobex.commmons.io.searchengine.SearchEngineListImpl;
import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngineList;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngineQuery.Cached;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BingCacheDateParser extends com.calnobex.SearchEngineFactorParser<Long> {
	private static final Pattern cacheDatePattern = Pattern
			.compile(decode(""));

	private static final Pattern cacheUrlPattern = Pattern
			.compile(decode("" +
					"" + "" + "" +
					""));

	/**
	 * Entries are used by index: 0 is removed from the search result text, 1 is the date format,
	 * and 5 splits the snapshot link. In extractCacheUrl, 4, 3 and 2 are joined around the host
	 * and two link segments.
	 */
	private static final String[] lookupStrings = {
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode("") };

	public BingCacheDateParser(ISearchEngineSettings settings) {
		super(settings, SearchEngineFactorsList.BING_CACHE_DATE_FACTOR_TYPE,
				SearchEngineList.BING);
	}

	public Long check(PageReader pageReader, SearchEngineManager searchEngineManager,
			Logger logger, UnicodeURL url, boolean isHiddenAnchors, Date lastUpdateDate)
			throws IOException, InterruptedException {
		SearchEngine searchEngine = getSearchEngine();
		// replaceAll treats lookupStrings[0] as a regex and removes every match from the result
		// text before the snapshot link is sought.
		String content = searchEngine.search(
				pageReader,
				searchEngineManager,
				logger,
				new Cached(url), lastUpdateDate).getPageText().replaceAll(lookupStrings[0], "");

		String cacheUrl = extractCacheUrl(content, url);
		if (cacheUrl != null) {
			content = pageReader.getContent(new UnicodeURL(cacheUrl))
					.createPage();
			Matcher matcher = cacheDatePattern.matcher(content);
			if (matcher.find()) {
				String dateString = matcher.group(1);
				// A new SimpleDateFormat is made on each call and parses group 1 of the date
				// match. The US locale keeps month and day names parsing the same whatever the
				// default locale is.
				SimpleDateFormat df = new SimpleDateFormat(lookupStrings[1],
						Locale.US);
				try {
					Date date = df.parse(dateString);
					return Long.valueOf(date.getTime());
				} catch (ParseException e) {
					// A parse failure isn't rethrown; control falls through to the -1 result.
					e.printStackTrace();
				}
			}
		}
		return Long.valueOf(-1L);
	}

	@Override
	public SearchEngine getSearchEngine() {
		// Builds a fresh Bing engine with this parser's settings on every call, passing false as
		// the factory's first flag.
		return ((SearchEngineFactoryBase) SearchEngineListImpl.BING).createSearchEngine(false,
				this.settings);
	}

	private static String extractCacheUrl(String content, UnicodeURL url) {
		Matcher matcher = cacheUrlPattern.matcher(content);
		if (matcher.find()) {
			String snapshotUrl = matcher.group(1);
			// At least four segments are needed, and only segments 2 and 3 are used. For example,
			// segments [a, b, c, d] give lookupStrings[4] + host + lookupStrings[3] + c +
			// lookupStrings[2] + d. Fewer segments give null.
			String[] segs = snapshotUrl.split(lookupStrings[5]);

			if (segs.length >= 4) {
				return lookupStrings[4] + url.toIDNString()
						+ lookupStrings[3] + segs[2]
						+ lookupStrings[2] + segs[3];
			}
		}
		return null;
	}

	// XOR-decodes an encoded string constant
	private static String decode(String s) {
		// Each char is XORed with the mask value at its index mod 5, so index 7 uses mask[2]. A
		// one-char string is first XORed with 0x3d, which equals mask[4].
		int[] mask = { 122, 90, 39, 10, 61 };
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x3d;
		}
		for (int i = 0; i < chars.length; i++) {
			chars[i] ^= mask[i % 5];
		}
		return new String(chars).intern();
	}
}

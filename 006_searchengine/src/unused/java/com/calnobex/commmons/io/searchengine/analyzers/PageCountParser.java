/*
 * Counts pages for a URL by querying a service with the URL-encoded address and reading group 1 of
 * the first countPattern match in the reply. If the count is zero, it tries once more with a
 * second form of the URL, made by adding or removing a prefix after the host, and returns that
 * count. HTTP 500 and 999 are reported as a service block. A reply that matches neither the count
 * pattern nor a known empty form is reported as a broken parser.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.pagereader.HttpResponseIOExeption;
import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.ParserBrokenException;
import com.calnobex.commons.io.searchengine.ServiceBlockedException;
import com.calnobex.commons.io.searchengine.analyzers.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.util.CommonsStringKey;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PageCountParser extends com.calnobex.ServiceFactorParser<Integer> {
	private static final Pattern countPattern = Pattern
			.compile(decode(""),
					Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

	private static final Pattern altCountPattern = Pattern
			.compile(decode(""));

	private static final String[] lookupStrings = {
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode("") };

	public PageCountParser(SearchEngineFactorType<Integer> type) {
		super(type);
	}

	public Integer check(PageReader pageReader, SearchEngineManager mgr,
			Logger logger, UnicodeURL url, boolean isHiddenAnchors, Date lastUpdateDate)
			throws IOException, InterruptedException {

		String urlStr = url.toIDNString();
		Integer count = fetchCount(pageReader, urlStr, logger);
		if (count == 0) {
			// If altCountPattern doesn't match the URL, the zero count is returned with no retry.
			Matcher m = altCountPattern.matcher(urlStr);
			if (m.find()) {
				String host = m.group(1);
				String rest = m.group(2);
				// The prefix is toggled. If rest starts with lookupStrings[5], its first four
				// chars are cut; otherwise the prefix is put in front. Host H with rest R and no
				// prefix gives H + lookupStrings[5] + R.
				if (rest.startsWith(lookupStrings[5])) {
					rest = rest.substring(4);
				} else {
					rest = lookupStrings[5] + rest;
				}
				urlStr = host + rest;
				count = fetchCount(pageReader, urlStr, logger);
			} else {
				return count;
			}
		}
		return count;
	}

	private Integer fetchCount(PageReader pageReader, String urlStr,
			Logger logger) throws IOException, InterruptedException {
		// lookupStrings[0] is the charset name given to URLEncoder.
		UnicodeURL url = new UnicodeURL(lookupStrings[2]
				+ URLEncoder.encode(urlStr, lookupStrings[0]));

		String content = null;

		logger.log(new CommonsStringKey(lookupStrings[4]).getString());
		try {

			content = pageReader.getContent(url).createPage();
		} catch (HttpResponseIOExeption e) {
			int httpResponseCode = e.getResponseCode();
			// Only 500 and 999 become a block; every other HTTP error is rethrown unchanged.
			if ((httpResponseCode == 500) || (httpResponseCode == 999)) {
				throw new ServiceBlockedException(url);
			} else {
				throw e;
			}
		}

		logger.log(new CommonsStringKey(lookupStrings[3]).getString());

		int count = 0;
		Matcher matcher = countPattern.matcher(content);
		if (matcher.find()) {
			String countString = matcher.group(1);
			// parseInt needs plain digits, so a separator in the group, or a value over
			// Integer.MAX_VALUE, throws NumberFormatException.
			count = Integer
					.parseInt(countString);
		} else if ((content.matches(lookupStrings[1]))
				|| (content.trim().length() == 0)) {
			;
		} else {
			throw new ParserBrokenException();
		}
		return Integer.valueOf(count);
	}

	// XOR-decodes an encoded string constant
	private static String decode(String s) {
		int[] mask = { 50, 63, 120, 57, 89 };
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x59;
		}
		for (int i = 0; i < chars.length; i++) {
			chars[i] ^= mask[i % 5];
		}
		return new String(chars).intern();
	}
}

/*
 * Base for collectors whose service answers a phrase with one page.
 * GoogleKeywordToolKeywordCollector and OvertureKeywordCollector are built on it by passing their
 * collector type, address prefix and pattern.
 */
package com.calnobex.commmons.io.searchengine.keywords;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.analyzers.CacheKeywordCollector;
import com.calnobex.commons.io.searchengine.analyzers.KeywordCollectorType;
import com.calnobex.commons.io.searchengine.data.CollectedKeyword;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A collector that reads its service's page for the phrase, the phrase following the service's
 * address, and takes each keyword in group 1 of the keyword pattern with its count in group 2.
 */
class PatternKeywordCollector extends CacheKeywordCollector {
	/**
	 * Address prefix; the encoded phrase is appended to it unchanged.
	 */
	private final String serviceUrl;
	/**
	 * Group 1 must hold the keyword and group 2 its count.
	 */
	private final Pattern keywordPattern;

	PatternKeywordCollector(KeywordCollectorType type, String serviceUrl, Pattern keywordPattern) {
		super(type);
		this.serviceUrl = serviceUrl;
		this.keywordPattern = keywordPattern;
	}

	@Override
	public boolean isUseHumanEmulation() {
		// Requests go out without human emulation, whatever the settings say.
		return false;
	}

	protected List<CollectedKeyword> getNewKeywords(PageReader pageReader, String keyword, boolean isBreakProcessing,
			CaptchaRequestor captchaRequestor) throws IOException, InterruptedException {
		List<CollectedKeyword> result = new ArrayList<CollectedKeyword>();
		// The phrase is URL-encoded as UTF-8, so "red shoes" becomes "red+shoes" after the prefix.
		String html = pageReader.readPage(new UnicodeURL(serviceUrl + URLEncoder.encode(keyword, StandardCharsets.UTF_8)));
		Matcher matcher = keywordPattern.matcher(html);
		while (matcher.find()) {
			// Integer.parseInt throws NumberFormatException if group 2 is not a plain decimal
			// number, which ends the call. Matches keep page order, and duplicates are kept.
			result.add(new CollectedKeyword(matcher.group(1), Integer.parseInt(matcher.group(2))));
		}
		return result;
	}
}

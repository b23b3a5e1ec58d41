package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.CollectedKeyword;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A collector that asks its service once per phrase and answers a repeated phrase from its cache.
 */
public abstract class CacheKeywordCollector extends KeywordCollector {
	private final Map<String, List<CollectedKeyword>> cache = new HashMap<String, List<CollectedKeyword>>();

	protected CacheKeywordCollector(KeywordCollectorType type) {
		super(type);
	}

	public synchronized List<CollectedKeyword> getKeywords(PageReader pageReader, String keyword, CaptchaRequestor captchaRequestor,
			Logger logger) throws IOException, InterruptedException {
		List<CollectedKeyword> keywords = cache.get(keyword);
		if (keywords == null) {
			keywords = getNewKeywords(pageReader, keyword, false, captchaRequestor);
			cache.put(keyword, keywords);
		}
		return keywords;
	}

	/**
	 * @return the phrase's own entry among the keywords collected for it, or null when the service has none
	 */
	public CollectedKeyword getCollectedKeyword(PageReader pageReader, String keyword, CaptchaRequestor captchaRequestor,
			Logger logger) throws IOException, InterruptedException {
		return getCollectedKeyword(getKeywords(pageReader, keyword, captchaRequestor, logger), keyword);
	}

	protected abstract List<CollectedKeyword> getNewKeywords(PageReader pageReader, String keyword, boolean isBreakProcessing,
			CaptchaRequestor captchaRequestor) throws IOException, InterruptedException;

	/**
	 * @return the last of the keywords that equals the phrase, case left aside, or null
	 */
	protected CollectedKeyword getCollectedKeyword(List<CollectedKeyword> keywords, String keyword)
			throws IOException, InterruptedException {
		CollectedKeyword collectedKeyword = null;
		for (CollectedKeyword candidate : keywords) {
			if (candidate.getKeyword().equalsIgnoreCase(keyword)) {
				collectedKeyword = candidate;
			}
		}
		return collectedKeyword;
	}
}

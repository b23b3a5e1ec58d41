package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.CollectedKeyword;

import java.io.IOException;
import java.util.List;

/**
 * Collects the keywords a service knows for a phrase, with their counts.
 */
public abstract class KeywordCollector {
	private final KeywordCollectorType type;

	protected KeywordCollector(KeywordCollectorType type) {
		this.type = type;
	}

	public KeywordCollectorType getType() {
		return type;
	}

	public abstract List<CollectedKeyword> getKeywords(PageReader pageReader, String keyword, CaptchaRequestor captchaRequestor,
			Logger logger) throws IOException, InterruptedException;

	/**
	 * @return true when the service is read like a human would, through the search engines' pauses
	 */
	public abstract boolean isUseHumanEmulation();

	public abstract static class Logger {
		public abstract void log(String message);
	}
}

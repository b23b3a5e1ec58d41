package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.regex.Pattern;

/**
 * A search engine whose results are read from its web pages.
 */
public abstract class WebBasedSearchEngine extends SearchEngine {
	private final boolean humanEmulated;

	protected WebBasedSearchEngine(SearchEngineType type, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		this(type, humanEmulationStrategy, true);
	}

	/**
	 * @param humanEmulated false when the engine's pages are read without the strategy's pause
	 */
	protected WebBasedSearchEngine(SearchEngineType type, SearchEngineHumanEmulationStrategy humanEmulationStrategy,
			boolean humanEmulated) {
		super(type, humanEmulationStrategy);
		this.humanEmulated = humanEmulated;
	}

	/**
	 * Builds the address of a query, reads its page and hands the page to the results.
	 */
	public abstract static class WebBasedSearchEngineParser extends SearchEngineParser {
		private final WebBasedSearchEngine engine;

		protected WebBasedSearchEngineParser(WebBasedSearchEngine engine) {
			this.engine = engine;
		}

		public abstract UnicodeURL getSearchQueryURL(SearchEngineQuery query)
				throws MalformedURLException, UnsupportedEncodingException;

		/**
		 * @return true when the page says that nothing was found
		 */
		public abstract boolean isNothingResultPage(String pageText);

		protected abstract SearchResults createSearchResult(PageReader pageReader, String pageText, int page,
				SearchEngineLogger logger);

		protected SearchResults search(PageReader pageReader, SearchEngineLogger logger, SearchEngineQuery query)
				throws IOException, InterruptedException {
			return readResults(pageReader, getSearchQueryURL(query), 0, logger);
		}

		/**
		 * @return the results on the page at the URL, or null when the page says that nothing was found
		 */
		SearchResults readResults(PageReader pageReader, UnicodeURL url, int page, SearchEngineLogger logger)
				throws IOException, InterruptedException {
			if (engine.humanEmulated) {
				Thread.sleep(engine.getHumanEmulationStrategy().getDelay());
			}
			logger.log(url.toString());
			String pageText = pageReader.readPage(url);
			return isNothingResultPage(pageText) ? null : createSearchResult(pageReader, pageText, page, logger);
		}
	}

	/**
	 * The results on one page of the engine.
	 */
	public abstract static class WebBasedSearchResults extends SearchResults {
		private final WebBasedSearchEngineParser parser;
		private final PageReader pageReader;
		private final SearchEngineLogger logger;
		protected final String pageText;

		protected WebBasedSearchResults(WebBasedSearchEngineParser parser, PageReader pageReader, String pageText, int page,
				SearchEngineLogger logger) {
			super(page);
			this.parser = parser;
			this.pageReader = pageReader;
			this.pageText = pageText;
			this.logger = logger;
		}

		/**
		 * @return the address of the next page, or null when this page is the last
		 */
		protected abstract UnicodeURL getNextPageURL() throws MalformedURLException;

		public SearchResults getNextPageSearch() throws IOException, InterruptedException {
			UnicodeURL url = getNextPageURL();
			return url == null ? null : parser.readResults(pageReader, url, page + 1, logger);
		}

		/**
		 * @return the number in group 1 of the pattern's first match on the page, its separators
		 *         left out, or -1 when the pattern does not match
		 */
		protected long getNumberOfResults(Pattern pattern) {
			String digits = StringUtil.findNumber(pattern, pageText);
			return digits == null ? -1 : Long.parseLong(digits);
		}
	}
}

package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.SearchEngine.SearchEngineLogger;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The query parser of a web engine whose pages are read with its patterns: the query follows the
 * engine's address, each found URL is group 1 of the link pattern, the number of results is group 1
 * of the count pattern, and a page without a link found nothing.
 */
class PatternQueryParser extends WebBasedSearchEngine.WebBasedSearchEngineParser {
	private final String baseUrl;
	private final Pattern linkPattern;
	private final Pattern countPattern;

	PatternQueryParser(WebBasedSearchEngine engine, String baseUrl, Pattern linkPattern, Pattern countPattern) {
		super(engine);
		this.baseUrl = baseUrl;
		this.linkPattern = linkPattern;
		this.countPattern = countPattern;
	}

	public UnicodeURL getSearchQueryURL(SearchEngineQuery query) throws MalformedURLException, UnsupportedEncodingException {
		return new UnicodeURL(baseUrl + URLEncoder.encode(query.getQuery(), StandardCharsets.UTF_8));
	}

	public boolean isNothingResultPage(String pageText) {
		return !linkPattern.matcher(pageText).find();
	}

	protected SearchResults createSearchResult(PageReader pageReader, String pageText, int page, SearchEngineLogger logger) {
		return new PatternSearchResults(pageReader, pageText, page, logger);
	}

	private class PatternSearchResults extends WebBasedSearchEngine.WebBasedSearchResults {

		PatternSearchResults(PageReader pageReader, String pageText, int page, SearchEngineLogger logger) {
			super(PatternQueryParser.this, pageReader, pageText, page, logger);
		}

		@Override
		public List<UnicodeURL> getFoundURLs() throws IOException {
			List<UnicodeURL> urls = new ArrayList<UnicodeURL>();
			Matcher matcher = linkPattern.matcher(pageText);
			while (matcher.find()) {
				urls.add(new UnicodeURL(matcher.group(1)));
			}
			return urls;
		}

		public long getNumberOfResults() {
			return getNumberOfResults(countPattern);
		}

		// the engines' patterns hold no next page
		protected UnicodeURL getNextPageURL() {
			return null;
		}
	}
}

/*
 * Reads one fetched result page for the engine held by a ResultsOwner, using regular expressions
 * that UrlPatterns and ResultsOwner pick per engine. The found URLs, the next and previous page
 * links and the result count are all taken from pageText, which the superclass holds. These
 * methods therefore need the page to be loaded there before they are called.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class EngineSearchResults extends WebBasedSearchEngine.WebBasedSearchResults {
	
	/**
	 * Gives the engine that selects every pattern used here; the constructor also hands that
	 * engine to the superclass.
	 */
	final ResultsOwner owner;

	protected EngineSearchResults(ResultsOwner owner, WebBasedSearchEngine.WebBasedSearchEngineParser parser, PageReader pageReader, String query, int nativePageNumber, int resultsPerPage, SearchEngine.SearchEngineLogger logger) {
		super(owner.engine, parser, pageReader, query, nativePageNumber, resultsPerPage, logger);
		this.owner = owner;
	}

	/**
	 * Returns the raw URL list from the result page.
	 * 
	 * @return List of found URLs
	 */
	@Override
	public List<UnicodeURL> getFoundURLs() throws IOException {
		List<UnicodeURL> urls = new ArrayList<UnicodeURL>();
		
		// Each match contributes its first capture group as one URL, in page order, so a page with
		// no matches yields an empty list rather than null.
		Matcher m = UrlPatterns.getFoundUrlsPattern(owner.engine).matcher(pageText);
		
		while (m.find()) {
			// Add the relevant web page to the list of found URLs.
			urls.add(new UnicodeURL(m.group(1)));
		}
		return urls;
	}

	protected UnicodeURL getNextPageURL() throws MalformedURLException {
		return extractUrl(UrlPatterns.getNextPagePattern(owner.engine));
		
	}

	protected UnicodeURL getPreviousPageURL() throws MalformedURLException {
		return extractUrl(UrlPatterns.getPreviousPagePattern(owner.engine));
		
	}

	/**
	 * Only the first match counts, and its first capture group becomes the URL; when the pattern
	 * finds nothing the result is null, which callers must read as no such page.
	 */
	private UnicodeURL extractUrl(Pattern pattern) throws MalformedURLException {
		UnicodeURL url = null;
		Matcher m = pattern.matcher(pageText);
		if (m.find()) {
			url = new UnicodeURL(m.group(1));
		}
		return url;
	}
	
	public long getNumberOfResults() {
		return getNumberOfResults(ResultsOwner.getNumberOfResultsPattern(owner));
	}
}

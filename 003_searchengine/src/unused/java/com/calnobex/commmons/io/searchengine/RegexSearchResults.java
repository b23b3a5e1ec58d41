/*
 * Reads one fetched result page and pulls links out of it with regular expressions looked up per
 * engine type in SearchEnginePatterns. The result links, the previous-page link and the next-page
 * link each come from group 1 of their own pattern. Counting results is left to the base class,
 * using a pattern that SearchEngineConfig supplies. Every lookup reads the inherited pageText
 * field, so its result depends on the page text held at the time of the call.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReaderManager;
import com.calnobex.commons.io.searchengine.SearchEngine.SearchEngineLogger;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine.WebBasedSearchEngineParser;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class RegexSearchResults extends WebBasedSearchEngine.WebBasedSearchResults {
	/**
	 * The whole config is kept, not just the engine type given to the base, because the
	 * result-count pattern is derived from the full config.
	 */
	final SearchEngineConfig engine;
	
    protected RegexSearchResults (SearchEngineConfig engine, WebBasedSearchEngineParser parser, PageReaderManager pageReaderManager, String query, int perPageLimit, int resultsLimit, 
    		SearchEngineLogger logger) {
        super(engine.engineType, parser, pageReaderManager, query, perPageLimit, resultsLimit, logger);
        this.engine = engine;
    }

    protected UnicodeURL getPreviousPageURL() throws MalformedURLException {
        Pattern pattern = SearchEnginePatterns.getPreviousPagePattern(engine.engineType);
        Matcher matcher = pattern.matcher(pageText);
        // The loop returns on its first match, so it behaves like a single find; when nothing
        // matches, the method returns null.
        while (matcher.find()) {
            String url = matcher.group(1);
            return new UnicodeURL(url);
        }
        return null;
    }

    @Override
    public List<UnicodeURL> getFoundURLs() throws IOException {
        Pattern pattern = SearchEnginePatterns.getFoundUrlPattern(engine.engineType);
        List<UnicodeURL> urls = new ArrayList<UnicodeURL>();
        Matcher matcher = pattern.matcher(pageText);
        // Group 1 of each match becomes a UnicodeURL, in page order. A non-zero
        // SearchEngineConstants.controlFlag stops the loop after the first add, so the list then
        // holds at most one URL. When nothing matches, the list is empty.
        while (matcher.find()) {
            String url = matcher.group(1);
            urls.add(new UnicodeURL(url));
            if (SearchEngineConstants.controlFlag != 0) break;
        }
        return urls;
    }

    public long getNumberOfResults() {
        // Only the choice of pattern happens here; parsing the count is done by the base class
        // overload.
        return super.getNumberOfResults(SearchEngineConfig.numberOfResultsPattern(this.engine));
    }

    /**
     * Returns group 1 of the first match as a URL, or null when the pattern matches nowhere in the
     * page.
     */
    private UnicodeURL findFirstUrl(Pattern pattern) throws MalformedURLException {
        UnicodeURL unicodeURL = null;

        Matcher m = pattern.matcher(pageText);
        if (m.find()) {
            unicodeURL = new UnicodeURL(m.group(1));
        }
        return unicodeURL;
    }

    protected UnicodeURL getNextPageURL() throws MalformedURLException {
        Pattern nextPagePattern = SearchEnginePatterns.getNextPagePattern(engine.engineType);
        // Uses the same first-match-or-null rule as the previous-page lookup, through the shared
        // helper.
        return findFirstUrl(nextPagePattern);
    }
}

/*
 * Result page for a pattern-driven web search engine. Regexes taken from the owner's engine pull
 * the result URLs, the next and previous page links, and the result count out of the downloaded
 * page text. Every URL comes from capture group 1, so each pattern must define at least one group.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ParsedWebSearchResults extends WebBasedSearchEngine.WebBasedSearchResults {
    /**
     * Parser that owns this result set; its engine supplies the URL, paging and count patterns.
     */
    final PatternSearchEngineParser owner;

    protected ParsedWebSearchResults(PatternSearchEngineParser owner, WebBasedSearchEngine.WebBasedSearchEngineParser parser, PageReader pageReader, CaptchaRequestor captchaRequestor, SearchEngineQuery query, String paramString, int paramInt1, int paramInt2, SearchEngine.SearchEngineLogger logger) {
        super(owner.engine, parser, pageReader, captchaRequestor, query, paramString, paramInt1, paramInt2, logger);
        this.owner = owner;
    }

    @Override
    public List<UnicodeURL> getFoundURLs() throws IOException {
        // The shared static flag is read once, so a change during the scan does not affect this
        // call.
        boolean stopAfterFirstMatch = PlainSearchEngineBase.stopAfterFirstMatch;

        List<UnicodeURL> urls = new ArrayList<UnicodeURL>();

        Pattern pattern = PatternWebSearchEngine.getResultUrlPattern(this.owner.engine);

        Matcher matcher = pattern.matcher(this.pageText);
        // A page with three matches yields three URLs when the flag is false and one URL when it
        // is true; no match yields an empty list, not null.
        while (matcher.find()) {
            urls.add(new UnicodeURL(matcher.group(1)));

            if (stopAfterFirstMatch) break;
        }

        return urls;
    }

    protected UnicodeURL getNextPageURL() throws MalformedURLException {
        return findUrl(PatternWebSearchEngine.getNextPagePattern(this.owner.engine));
    }

    protected UnicodeURL getPreviousPageURL() throws MalformedURLException {
        return findUrl(PatternWebSearchEngine.getPreviousPagePattern(this.owner.engine));
    }

    private UnicodeURL findUrl(Pattern pattern) throws MalformedURLException {
        UnicodeURL url = null;

        Matcher matcher = pattern.matcher(this.pageText);
        // Only the first match counts, and the method returns null when the page has no link for
        // that pattern.
        if (matcher.find())
            url = new UnicodeURL(matcher.group(1));
        return url;
    }

    public long getNumberOfResults() {
        // The count pattern comes from the owner parser, unlike the URL and paging patterns, which
        // come from its engine.
        return super.getNumberOfResults(PatternSearchEngineParser.getResultsCountPattern(this.owner));
    }
}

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
    final PatternSearchEngineParser owner;

    protected ParsedWebSearchResults(PatternSearchEngineParser paramOwner, WebBasedSearchEngine.WebBasedSearchEngineParser paramWebBasedSearchEngineParser, PageReader paramPageReader, CaptchaRequestor paramCaptchaRequestor, SearchEngineQuery paramSearchEngineQuery, String paramString, int paramInt1, int paramInt2, SearchEngine.SearchEngineLogger paramSearchEngineLogger) {
        super(paramOwner.engine, paramWebBasedSearchEngineParser, paramPageReader, paramCaptchaRequestor, paramSearchEngineQuery, paramString, paramInt1, paramInt2, paramSearchEngineLogger);
        this.owner = paramOwner;
    }

    @Override
    public List<UnicodeURL> getFoundURLs() throws IOException {
        boolean stopAfterFirstMatch = PlainSearchEngineBase.stopAfterFirstMatch;

        List localList = new ArrayList();

        Pattern localPattern = PatternWebSearchEngine.getResultUrlPattern(this.owner.engine);

        Matcher localMatcher = localPattern.matcher(this.pageText);
        while (localMatcher.find()) {
            String str = localMatcher.group(1);
            localList.add(new UnicodeURL(str));

            if (stopAfterFirstMatch) break;
        }

        return localList;
    }

    protected UnicodeURL getNextPageURL() throws MalformedURLException {
        return findUrl(PatternWebSearchEngine.getNextPagePattern(this.owner.engine));
    }

    protected UnicodeURL getPreviousPageURL() throws MalformedURLException {
        return findUrl(PatternWebSearchEngine.getPreviousPagePattern(this.owner.engine));
    }

    private UnicodeURL findUrl(Pattern paramPattern) throws MalformedURLException {
        UnicodeURL localUnicodeURL = null;

        Matcher localMatcher = paramPattern.matcher(this.pageText);
        if (localMatcher.find())
            localUnicodeURL = new UnicodeURL(localMatcher.group(1));
        return localUnicodeURL;
    }

    public long getNumberOfResults() {
        return super.getNumberOfResults(PatternSearchEngineParser.getResultsCountPattern(this.owner));
    }
}

/*
 * Reads a Digg count for a URL's host. It fetches a page built from a fixed prefix plus the host,
 * takes group 1 of the first countPattern match, strips non-digits with NonDigitEraser and parses
 * the rest as an integer. A failed fetch goes to handleException, which turns some HTTP responses
 * into try-again-later, blocked or parser-broken exceptions and defers to the base class
 * otherwise. A page with no count match is treated as a block.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.pagereader.HttpResponseIOExeption;
import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.ParserBrokenException;
import com.calnobex.commons.io.searchengine.ServiceBlockedException;
import com.calnobex.commons.io.searchengine.TryAgainLaterException;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiggCountParser extends com.calnobex.ServiceFactorParser<Integer> {

    private static final Pattern countPattern = Pattern.compile(decode(""));
    
    private static final Pattern unavailablePattern = Pattern.compile(decode(""));
    
    private static final Pattern brokenPattern = Pattern.compile(decode(""));
    
    private static final String[] lookupStrings = {decode(""), decode("")};

    public DiggCountParser() {
        super(SearchEngineFactorsList.DIGG_NUMBER_FACTOR_TYPE);
    }

    public Integer check(PageReader pageReader, SearchEngineManager searchEngineManager, Logger logger, UnicodeURL url, boolean isHiddenAnchors, Date lastUpdateDate) throws IOException, InterruptedException {
        // Only the IDN host goes into the request, so the path and query of url have no effect on
        // it.
        UnicodeURL pageUrl = new UnicodeURL(lookupStrings[0] + url.getIDNHost());

        String content = null;
        
        try {
            content = pageReader.getContent(pageUrl).createPage();
        } catch (IOException e) {
            handleException(e, pageUrl, content);
        }

       
        Matcher matcher = countPattern.matcher(content);
        if (matcher.find()) {
            String countStr = matcher.group(1);
            // Separators and other non-digits are removed first, so "1,234" becomes 1234. A match
            // with no digits left, or one over Integer.MAX_VALUE, makes parseInt throw
            // NumberFormatException.
            return Integer.parseInt(StringUtil.remove(countStr, new NonDigitEraser(this)));
        }
        throw new ServiceBlockedException(pageUrl);
    }

    protected Integer handleException(Exception e, UnicodeURL url, String content) throws IOException {
        if (e instanceof HttpResponseIOExeption) {
            HttpResponseIOExeption httpException = (HttpResponseIOExeption) e;
            int httpResponseCode = httpException.getResponseCode();
            String errorContent = StringUtil.getStringOrEmpty(httpException.getErrorContent());
            // The checks run in order, so a 503 never reaches the 403 or broken-page tests. A 408
            // counts as try-again-later only when the error body matches unavailablePattern.
            if ((httpResponseCode == 503) || ((httpResponseCode == 408) && (unavailablePattern.matcher(errorContent).find()))) {
                throw new TryAgainLaterException(errorContent);
            } else if (httpResponseCode == 403 && (errorContent != null && errorContent.contains(lookupStrings[1]))) {
                throw new ServiceBlockedException(url);
            } else if (brokenPattern.matcher(errorContent).find()) {
                throw new ParserBrokenException();
            }
        }
        // Exceptions that aren't HTTP response errors, and HTTP errors that match no case above,
        // go to the base handler.
        return super.handleException(e, url, content);
    }

    // XOR-decodes an encoded string constant
    private static String decode(String s) {
        // Each char is XORed with mask[i % 5]. A one-char string is first XORed with 0x46, which
        // equals mask[4].
        int[] mask = {116, 120, 63, 43, 70};
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x46;
        }
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= mask[i % 5];
        }
        return new String(chars).intern();
    }
}

/*
 * Adds up a site's indexed-page count across two spellings of its domain. check derives a second
 * domain name by swapping one string fragment for another, calls fetchCount for each name and adds
 * the results. fetchCount requests the page that buildUrl makes for the domain and for a slashed
 * form of it, reads a number from each page through parseCount, and keeps the larger. HTTP
 * failures become blocking or retry exceptions; any other IOException goes to the inherited
 * handleException.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.FactorAnalyzer;
import com.calnobex.commons.io.pagereader.HttpResponseIOExeption;
import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.ParserBrokenException;
import com.calnobex.commons.io.searchengine.ServiceBlockedException;
import com.calnobex.commons.io.searchengine.TryAgainLaterException;
import com.calnobex.commons.io.searchengine.analyzers.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.util.CommonsStringKey;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLHandshakeException;

public class IndexedPagesCountAnalyzer extends FactorAnalyzer<Integer> {
    private static final Pattern errorPattern;
    private static final String[] strings = new String[]{decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars(""))};

    static {
        errorPattern = Pattern.compile(decodeString(xorChars("")));
    }

    public IndexedPagesCountAnalyzer(SearchEngineFactorType<Integer> factorType) {
        super(factorType);
    }

    @Override
    public Integer check(PageReader pageReader, SearchEngineManager searchEngineManager, Logger logger, UnicodeURL url, boolean siteBlocked, Date nextCheckDate) throws IOException, InterruptedException {
        String domainName = url.getIDNURL().toString();
        String secondDomainName;
        // A domain that matches strings[2] gets strings[3] replaced by strings[1]. With
        // AnalyzerFlags.enabled that result is overwritten by the reverse replacement that the
        // else branch uses.
        if (domainName.matches(strings[2])) {
            secondDomainName = domainName.replace(strings[3], strings[1]);
            if (AnalyzerFlags.enabled) {
                secondDomainName = domainName.replace(strings[1], strings[3]);
            }
        } else {
            secondDomainName = domainName.replace(strings[1], strings[3]);
        }

        Integer firstDomainIndexedPages = this.fetchCount(pageReader, logger, domainName);
        Integer secondDomainIndexedPages = this.fetchCount(pageReader, logger, secondDomainName);
        // Both counts are unboxed here; fetchCount returns 0 when its lookup fails and
        // handleException returns normally, so the other domain's count still counts.
        return firstDomainIndexedPages + secondDomainIndexedPages;
    }

    private Integer fetchCount(PageReader pageReader, Logger logger, String domainName) throws IOException, InterruptedException {
        String slashedDomainName = domainName.endsWith("") ? domainName.substring(0, domainName.length()) : domainName + '/';
        int indexedPages = 0;
        UnicodeURL countURL = null;

        try {
            logger.log(new CommonsStringKey(strings[8]).getString());
            countURL = this.buildUrl(domainName);
            String pageText = pageReader.getContent(countURL).createPage();
            String slashedPageText = pageReader.getContent(this.buildUrl(slashedDomainName)).createPage();
            logger.log(new CommonsStringKey(strings[7]).getString());
            Integer pageTextCount = this.parseCount(pageText);
            Integer slashedPageTextCount = this.parseCount(slashedPageText);
            // Taking the larger value means counts of 120 and 135 from the two URL forms give 135,
            // not 255.
            indexedPages = Math.max(pageTextCount, slashedPageTextCount);
        } catch (IOException exception) {
            checkErrors: {
                if (exception instanceof HttpResponseIOExeption) {
                    HttpResponseIOExeption e = (HttpResponseIOExeption)exception;
                    int responseCode = e.getResponseCode();
                    String errorContent = e.getErrorContent();
                    errorContent = StringUtil.isEmpty(errorContent) ? "" : errorContent.trim();
                    // A 403 with an empty or whitespace-only body is taken as the service blocking
                    // requests. The exception carries the first count URL even when the slashed
                    // request is the one that failed.
                    if (responseCode == 403 && errorContent.length() == 0) {
                        throw new ServiceBlockedException(countURL);
                    }

                    // A 500 becomes a retry when its body is empty or matches errorPattern; other
                    // 500 bodies fall through to the checks below.
                    if (responseCode == 500) {
                        if (errorContent.length() == 0) {
                            throw new TryAgainLaterException(errorContent);
                        }

                        Matcher errorMatcher = errorPattern.matcher(errorContent);
                        if (errorMatcher.find()) {
                            throw new TryAgainLaterException(errorContent);
                        }
                    }

                    // Without AnalyzerFlags.enabled, HTTP exceptions skip the SSL check and go to
                    // handleException. An SSLHandshakeException is never an
                    // HttpResponseIOExeption, so it always reaches that check.
                    if (!AnalyzerFlags.enabled) {
                        break checkErrors;
                    }
                }

                if (exception instanceof SSLHandshakeException) {
                    throw new TryAgainLaterException(exception.getMessage());
                }
            }

            this.handleException(exception, countURL, (String)null);
        }

        return indexedPages;
    }

    private Integer parseCount(String pageText) throws ParserBrokenException {
        // The regex is compiled on each call from getCountRegex, which a subclass may override.
        // Group 1 must hold digits that fit in an int, or Integer.parseInt throws
        // NumberFormatException; no match or an empty group throws ParserBrokenException.
        Matcher matcher = Pattern.compile(this.getCountRegex()).matcher(pageText);
        if (matcher.find()) {
            String group = matcher.group(1);
            if (group != null) {
                return Integer.parseInt(group);
            }
        }

        throw new ParserBrokenException();
    }

    protected String getCountRegex() {
        return strings[0];
    }

    protected UnicodeURL buildUrl(String domainName) throws MalformedURLException, UnsupportedEncodingException, UnknownHostException {
        // The domain is URL-encoded with the charset named by strings[6] and placed between the
        // prefix strings[5] and the suffix strings[4].
        return new UnicodeURL(strings[5] + URLEncoder.encode(domainName, strings[6]) + strings[4]);
    }

    // Single-character strings get their only character XORed with a fixed key
    private static char[] xorChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x3f;
        }

        return chars;
    }

    // XORs every character with a repeating five-value key and interns the result
    private static String decodeString(char[] chars) {
        for(int i = 0; i < chars.length; ++i) {
            char c = chars[i];
            byte key;
            switch(i % 5) {
            case 0:
                key = 88;
                break;
            case 1:
                key = 72;
                break;
            case 2:
                key = 103;
                break;
            case 3:
                key = 46;
                break;
            default:
                key = 63;
            }

            chars[i] = (char)(c ^ key);
        }

        return (new String(chars)).intern();
    }
}

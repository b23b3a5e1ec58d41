/*
 * Extracts result links and a next-page link from a results page, using the markup
 * MarkupSearchEngine keeps for the engine behind a UrlListSearchEngine. getFoundURLs scans the
 * inherited pageText, while getNextPageURL scans the html given at construction. Both use the
 * decodedStrings table, filled at class load, as prefix tests.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.PageReaderManager;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.util.StringUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

class PagedUrlSearchResults extends WebBasedSearchEngine.WebBasedSearchResults {

    private final String html;

    private final UrlListSearchEngine engine;

    /**
     * The engine is resolved once for the superclass, and each markup lookup below resolves it
     * again.
     */
    PagedUrlSearchResults(UrlListSearchEngine engine, WebBasedSearchEngine.WebBasedSearchEngineParser parser, PageReaderManager reader, String charset, int nullTermsMax, int proxiesMax, String html) throws MalformedURLException {

        super(UrlListSearchEngine.getSearchEngine(engine), parser, reader, charset, nullTermsMax, proxiesMax);

        this.engine = engine;
        this.html = html;
    }

    /**
     * Returns null when the start marker, a non-empty URL-start marker or the end marker is
     * missing. Example: a start marker found at 40 with length 10 leaves the text from 50 onward,
     * and the end marker bounds the link.
     */
    protected URL getNextPageURL() throws MalformedURLException {

        int startIndex = html.indexOf(MarkupSearchEngine.getMarkup(UrlListSearchEngine.getSearchEngine(engine)).getNextPageStart());

        if (startIndex == -1) {

            return null;
        }

        String str = html.substring(startIndex + MarkupSearchEngine.getMarkup(UrlListSearchEngine.getSearchEngine(engine)).getNextPageStart().length());

        String nextPageUrlStart = MarkupSearchEngine.getMarkup(UrlListSearchEngine.getSearchEngine(engine)).getNextPageUrlStart();
        if (!StringUtil.isEmpty(nextPageUrlStart)) {

            int urlStartIndex = str.indexOf(nextPageUrlStart);
            if (urlStartIndex == -1) {

                return null;
            }
            str = str.substring(urlStartIndex + nextPageUrlStart.length());
        }

        int endIndex = str.indexOf(MarkupSearchEngine.getMarkup(UrlListSearchEngine.getSearchEngine(engine)).getNextPageEnd());
        if (endIndex == -1) {

            return null;
        }
        str = str.substring(0, endIndex);

        // Text lacking the decodedStrings[1] prefix gets the markup's base URL and base path
        // prepended.
        if (!str.startsWith(decodedStrings[1])) {

            str = MarkupSearchEngine.getMarkup(UrlListSearchEngine.getSearchEngine(engine)).getBaseUrl() +
                    MarkupSearchEngine.getMarkup(UrlListSearchEngine.getSearchEngine(engine)).getBasePath() +
                    str;
        }

        // URLDecoder.decode(String) uses the platform default charset and turns '+' into a space.
        if (!str.startsWith(decodedStrings[0])) {

            str = URLDecoder.decode(str);
        }

        return new URL(str);
    }

    /**
     * Always null, so these results offer no backward paging.
     */
    protected URL getPreviousPageURL() throws MalformedURLException {

        return null;
    }

    private static final String[] decodedStrings;
    static {
        // The final field is assigned only after both entries are filled.
        String[] decodedStrings1 = new String[2];

        // each string is decoded by XOR with a repeating five-value key
        char[] CHARS = "".toCharArray();
        int keyIndex = 0;
        do {
            int k;
            switch (keyIndex % 5) {
                case 0:  k = 67; break;
                case 1:  k = 94; break;
                case 2:  k = 12; break;
                case 3:  k = 68; break;
                default:  k = 126; break;
            }
            CHARS[keyIndex] = (char) (CHARS[keyIndex] ^ k);
            keyIndex++;
        } while (keyIndex < CHARS.length);
        decodedStrings1[0] = new String(CHARS).intern();

        char[] CHARS1 = "".toCharArray();
        int keyIndex1 = 0;
        do {
            int k;
            switch (keyIndex1 % 5) {
                case 0:  k = 67; break;
                case 1:  k = 94; break;
                case 2:  k = 12; break;
                case 3:  k = 68; break;
                default:  k = 126; break;
            }
            CHARS1[keyIndex1] = (char) (CHARS1[keyIndex1] ^ k);
            keyIndex1++;
        } while (keyIndex1 < CHARS1.length);
        decodedStrings1[1] = new String(CHARS1).intern();

        decodedStrings = decodedStrings1;
    }

    public List getFoundURLs() throws IOException {
        // Read once, so a change to the flag during the scan does not affect this call.
        int stopFlag = SearchEngineFlags.stopFlag;

        String headOfUrl = MarkupSearchEngine.getMarkup(UrlListSearchEngine.getSearchEngine(engine)).getResultUrlStart();
        String tailOfUrl = MarkupSearchEngine.getMarkup(UrlListSearchEngine.getSearchEngine(engine)).getResultUrlEnd();

        List urls = new ArrayList();
        int idx = 0;

        // Example: a head found at 10 with length 5 gives urlIndex 15; a tail at 30 yields
        // characters 15 to 29, and the next search starts at 30.
        while((idx = pageText.indexOf(headOfUrl, idx)) != -1) {

            int urlIndex = idx + headOfUrl.length();
            int endIndex = pageText.indexOf(tailOfUrl, urlIndex);
            // A head with no following tail ends the scan, so later heads are not examined.
            if (endIndex == -1) {
                break;
            }
            String urlStr = pageText.substring(urlIndex, endIndex);

            idx = endIndex;

        try {

            if(!urlStr.startsWith(decodedStrings[0])) {

                urlStr = decodedStrings[0] + urlStr;
            }

            urls.add(new URL(urlStr));

        } catch (MalformedURLException e) {

            // A malformed link is printed and skipped, and scanning continues.
            e.printStackTrace();
        }

        // With the flag set, the loop stops after the first head and tail pair whether or not it
        // added a URL, so at most one URL is returned and the shared counter rises by one.
        if (stopFlag != 0) {  SearchEngineListImpl.searchStopCount++;break;
        }
        }return urls;
    }
}

/*
 * Fetches keyword suggestions from a web page and turns one kind of server error into a
 * blocked-service signal. suggest encodes the keyword, builds the URL from the strings table and
 * the inherited request parameter, and reads it through the PageReader; a 500 response whose error
 * body matches blockedPattern becomes ServiceBlockedException, and any other HTTP error is
 * rethrown. parseSuggestions cuts the page between a start and an end marker and collects group 2
 * of each suggestionPattern match. The patterns and strings are built once at class load by
 * xorChars then decodeString.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commons.io.pagereader.HttpResponseIOExeption;
import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.pagereader.PageReaderContent;
import com.calnobex.commons.io.searchengine.ServiceBlockedException;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.IKeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.IProjectKeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.keyword.suggestors.KeywordSuggestorList;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordTrackerFreeSuggestor extends BaseWebSuggestor {

    private static final Pattern suggestionPattern = Pattern.compile(decodeString(xorChars("")));

    private static final Pattern blockedPattern = Pattern.compile(decodeString(xorChars("")));

    /**
     * Index roles as used below: 0 is the charset name, 1 to 3 are URL pieces, 4 is the end marker
     * and 5 the start marker of the suggestion region.
     */
    private static final String[] strings = {
        decodeString(xorChars("")),
        decodeString(xorChars("")),
        decodeString(xorChars("")),
        decodeString(xorChars("")),
        decodeString(xorChars("")),
        decodeString(xorChars(""))
    };

    public WordTrackerFreeSuggestor() {
        super(KeywordSuggestorList.WORDTRACKER_FREE_SUGGESTOR_TYPE);
    }

    public Collection<String> suggest(PageReader reader, ISearchEngineSettings searchEngineSettings, Logger logger, SearchEngineManager manager, IKeywordCollectorsSettings keywordCollectorsSettings, IProjectKeywordCollectorsSettings projectKeywordCollectorsSettings, String keyword, Date keywordReceivedDate) throws IOException, InterruptedException {
        PageReaderContent content;
        String encodedKeyword = URLEncoder.encode(keyword, strings[0]);
        // The URL is assembled in this order: strings[2], the encoded keyword, strings[3], the
        // request parameter, then strings[1].
        String urlString = strings[2] + encodedKeyword + strings[3] + getRequestParameter() + strings[1];
        UnicodeURL url = new UnicodeURL(urlString);
        try {
            content = reader.getContent(url);
        } catch (HttpResponseIOExeption e) {
            String contentRaw = StringUtil.getStringOrEmpty(e.getErrorContent());
            // Both conditions are needed: a 500 without the blocked text, or the text under
            // another status, is rethrown unchanged.
            if(e.getResponseCode() == 500 && blockedPattern.matcher(contentRaw).find()) {
                // The refused URL is passed to the exception.
                throw new ServiceBlockedException(url);
            } else {
                throw e;
            }
        }
        // Only a successful read reaches this point; createPage turns the content into the text
        // that is parsed.
        return parseSuggestions(content.createPage());
    }

    private static Collection<String> parseSuggestions(String content) {
        List<String> result = new ArrayList<String>();

        // Without the start marker the result is an empty list rather than an error.
        int begin = content.indexOf(strings[5]);

        if(begin != -1) {
            content = content.substring(begin + strings[5].length());
            int end = content.indexOf(strings[4]);
            // A missing end marker keeps everything after the start marker up to the end of the
            // page.
            content = end == -1 ? content : content.substring(0, end);
            Matcher m = suggestionPattern.matcher(content);
            while(m.find()) {
                String countStr = m.group(1);
                try {
                    // The parsed count is discarded; a non-numeric count only prints a stack trace
                    // and the suggestion is still kept.
                    Integer.parseInt(countStr, 10);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Suggestions are added in page order and duplicates are kept.
                result.add(m.group(2));
            }
        }
        return result;
    }

    // Decoding of the obfuscated string constants
    private static char[] xorChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            // A one-character string is XORed with 15 here and then with the position-0 key 52, a
            // net XOR of 59.
            chars[0] ^= 0xf;
        }
        return chars;
    }

    /**
     * The key cycles 52, 93, 67, 2, 15 by position; for example position 9 has 9 % 5 = 4 and uses
     * 15.
     */
    private static String decodeString(char[] chars) {
        int i = 0;
        do {
            int key;
            switch (i % 5) {
                case 0:
                    key = 52;
                    break;
                case 1:
                    key = 93;
                    break;
                case 2:
                    key = 67;
                    break;
                case 3:
                    key = 2;
                    break;
                default:
                    key = 15;
                    break;
            }
            chars[i] ^= key;
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

}

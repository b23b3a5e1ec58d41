/*
 * Fetches a results page for one keyword and turns each match of a fixed pattern into a
 * suggestion. The URL parts and the pattern are built once, at class initialisation, by passing
 * literals through toChars and decode. suggest fills in the URL, scans the page and returns the
 * cleaned matches. The shared LoopControl.stopAfterFirst flag limits the result to the first
 * match.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.IKeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.IProjectKeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.keyword.suggestors.SingleWordKeywordSuggestor;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AskRelatedSearchSuggestor extends SingleWordKeywordSuggestor {
	/**
	 * Indexes are used out of order: 3 and 0 wrap the encoded keyword, 2 names the charset and 1
	 * is a regex removed from each match.
	 */
	private static final String[] strings = new String[]{ decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};
    public static final Pattern relatedSearchPattern = Pattern.compile(decode(toChars("")));

	protected AskRelatedSearchSuggestor() {
		super(KeywordSuggestorListImpl.ASK_RELATED_SEARCH_SUGGESTOR_TYPE);
	}

	protected Collection<String> suggest(PageReader pageReader, ISearchEngineSettings settings, Logger logger, SearchEngineManager searchEngineManager, IKeywordCollectorsSettings kccSettings, IProjectKeywordCollectorsSettings projectSettings, String keyword, Date startDeadline) throws IOException, InterruptedException {
        // The shared flag is read once, so a change to it during this call has no effect here.
        boolean stop = LoopControl.stopAfterFirst;
		String url = strings[3] +
				URLEncoder.encode(keyword, strings[2]) +
				strings[0];
		String content = pageReader.getContent(new UnicodeURL(url)).createPage();
		List<String> result = new ArrayList<String>();
		Matcher matcher = relatedSearchPattern.matcher(content);
		while(matcher.find()) {
			// replaceAll treats strings[1] as a regex, and trim runs after the removal. Duplicates
			// are kept, and no match gives an empty list.
			String found = matcher.group(1)
                    .replaceAll(strings[1], "")
                    .trim();
			result.add(found);
            if (stop) break;
		}
		return result;
	}

    // single-character strings get an extra xor before decoding
    private static char[] toChars(String str) {
        char[] chars = str.toCharArray();
        if(chars.length >= 2) {
            return chars;
        }
        // an empty string never leaves this loop
        while(chars.length == 0) {
        }
        chars[0] ^= 0x45;
        return chars;
    }

    /**
     * XORs each char in place with a key that cycles with the index; for example, index 7 gives 7
     * % 5 = 2, so key 90. The result is interned.
     */
    private static String decode(char[] chars) {
        int i = 0;
        do {
            int key;
            switch(i % 5) {
                case 0: key = 108; break;
                case 1: key = 104; break;
                case 2: key = 90; break;
                case 3: key = 85; break;
                default: key = 69; break;
            }
            chars[i] = (char)(chars[i] ^ key);
            i++;
        } while(i < chars.length);
        return new String(chars).intern();
    }
}

/*
 * Keyword query that URL-encodes its search text with a charset name built once in the static
 * block. That block must finish before any call to encodeQuery, which class loading ensures.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineQuery;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class UrlEncodedKeywordQuery extends EncodedKeywordQuery {
    /**
     * The engine this query was created for, kept next to the one handed to the superclass.
     */
    final UrlDecodingBackLinkEngine engine;
    /**
     * Charset name for URLEncoder; an unsupported name makes encodeQuery throw
     * UnsupportedEncodingException.
     */
    private static final String ENCODING;

    UrlEncodedKeywordQuery(UrlDecodingBackLinkEngine urlDecodingBackLinkEngine)
            throws UnsupportedEncodingException {
        super(urlDecodingBackLinkEngine);
        this.engine = urlDecodingBackLinkEngine;
    }

    @Override
    protected String encodeQuery(SearchEngineQuery searchEngineQuery)
            throws UnsupportedEncodingException {
        // The cast is unchecked, so any query that is not a Keyword throws ClassCastException.
        return URLEncoder
                .encode(((SearchEngineQuery.Keyword)searchEngineQuery)
                        .getSearchQuery(), ENCODING);
    }

    // Decodes the obfuscated charset name
    static
    {
		String[] uStrings = new String[1];
		
		char[] cArray = "".toCharArray();
		
		for(int i = 0, l = cArray.length; l > i; i++) {
			
			// Each char is XORed with a key chosen by its position mod 5; position 3 gives key
			// 109.
			switch(i % 5) {
			case 0 :
				cArray[i] ^= 79;
				break;
			case 1 :
				cArray[i] ^= 11;
				break;
			case 2 :
				cArray[i] ^= 90;
				break;
			case 3 :
				cArray[i] ^= 109;
				break;
			default:
				cArray[i] ^= 89;
			}
		}
		uStrings[0] = new String(cArray).intern();
		
		ENCODING = uStrings[0];
    }
}

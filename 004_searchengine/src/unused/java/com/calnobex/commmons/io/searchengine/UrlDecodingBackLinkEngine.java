/*
 * Backlink search engine whose result values are URL-decoded and stripped of spaces. Each masked
 * literal is unmasked by decodeChars and then decodeString during static initialization, filling
 * lookupStrings and two patterns that package code reads through static getters. Query and
 * backlink parsing go to new parser objects that hold this engine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.BackLinkSearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Pattern;

public class UrlDecodingBackLinkEngine extends BackLinkSearchEngineBase implements BackLinkSearchEngine
{
	/**
	 * Entries 0 and 2 are regex sources for the primary and secondary patterns; entry 1 is the
	 * charset name given to URLDecoder.
	 */
	private static final String[] lookupStrings = new String[] {
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars(""))
        };

	private static final Pattern backLinkPattern = Pattern.compile(decodeString(decodeChars("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private static final Pattern linkTextPattern =
			Pattern.compile(decodeString(decodeChars("")));

	public UrlDecodingBackLinkEngine(SearchEngineHumanEmulationStrategy emulationStrategy)
	{
		super(SearchEngineListImpl.URL_DECODING_BACK_LINK_TYPE, emulationStrategy);
	}

	public SearchEngine.SearchEngineParser getQueryParser()
	{
		return new UrlEncodedKeywordQuery(this);
	}

	public SearchEngine.SearchEngineParser getBackLinksParser()
	{
		return new BackLinksParserImpl(this);
	}

	@Override
	protected Pattern getPrimaryPattern()
	{
		// Compiles a new Pattern on each call, unlike the two static patterns compiled once at
		// class load.
		return Pattern.compile(lookupStrings[0]);
	}

	@Override
	protected Pattern getSecondaryPattern()
	{
		return Pattern.compile(lookupStrings[2]);
	}

	@Override
	public String decodeResultValue(String s) {
		String value = super.decodeResultValue(s);
		// Null or empty input becomes ""; when BingSearchEngineBase.counter is zero it is returned
		// at once, otherwise it still goes through decoding.
		if (value == null || value.length() == 0) {
			value = "";
			if (BingSearchEngineBase.counter == 0)
				return value;
		}
		try
		{
			// URLDecoder turns plus signs into spaces, so "a+b%20c" becomes "a b c" here and "abc"
			// after the next line; an unsupported charset leaves the value undecoded.
			value = URLDecoder.decode(value, lookupStrings[1]);
		}
		catch (UnsupportedEncodingException ignore)
		{
		}
		value = value.replaceAll(" ", "");
		return value;
	}

	static Pattern getBackLinkPattern()
	{
		return backLinkPattern;
	}

	static Pattern getLinkTextPattern()
	{
		return linkTextPattern;
	}

	// Unmasks a single-character string; longer strings pass through unchanged.
	private static final char[] decodeChars(String str)
	{
		char[] chars = str.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x2e;
		}
		return chars;
	}

	// Unmasks every character with a repeating five-key XOR.
	private static final String decodeString(char[] chars)
	{
		int i = 0;
		do {
			switch (i % 5) {
				case 0:
					chars[i] ^= 59;
					break;
				case 1:
					chars[i] ^= 59;
					break;
				case 2:
					chars[i] ^= 95;
					break;
				case 3:
					chars[i] ^= 96;
					break;
				default:
					chars[i] ^= 46;
					break;
			}
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}
}

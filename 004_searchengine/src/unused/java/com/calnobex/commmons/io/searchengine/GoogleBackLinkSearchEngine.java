/*
 * Provides a back-link search engine that hands out query and back-link parsers bound to itself
 * and reads a back-link count from result-page text. Its patterns and helper strings are built
 * once at class load by passing stored strings through decodeToChars and then decodeToString.
 * parseBackLinkCount tries the primary count pattern, falls back to the second, and strips two
 * helper strings from the first capture group.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.BackLinkSearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.util.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoogleBackLinkSearchEngine extends BackLinkSearchEngineBase implements BackLinkSearchEngine
{
	/**
	 * Index 1 and then index 0 are removed from every captured count, and index 2 is compiled into
	 * the pattern that getFallbackPattern returns.
	 */
	private static final String[] encodedStrings = new String[] { decodeToString(decodeToChars("")), 
		decodeToString(decodeToChars("")), decodeToString(decodeToChars("")) };
	
	private static final Pattern titlePattern = Pattern.compile(decodeToString(decodeToChars("")));
	private static final Pattern snippetPattern = Pattern.compile(decodeToString(decodeToChars("")));
	/**
	 * DOTALL lets a count match span line breaks in the page text.
	 */
	private static final Pattern primaryCountPattern = Pattern.compile(decodeToString(decodeToChars("")), 
		Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern fallbackCountPattern = Pattern.compile(decodeToString(decodeToChars("")), 
		Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	
	protected GoogleBackLinkSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(SearchEngineListImpl.GOOGLE_BACK_LINK_TYPE, humanEmulationStrategy);
	}

	
	public SearchEngine.SearchEngineParser getQueryParser() {
		return new GoogleBackLinkQueryParser(this);
	}

	
	public SearchEngine.SearchEngineParser getBackLinksParser() {
		return new GoogleBackLinksParser(this);
	}

	
	@Override
	public String parseBackLinkCount(String text) {
		String count = extractFirstGroup(text, primaryCountPattern);
		// The fallback pattern runs only when the primary result is empty.
		if (StringUtil.isEmpty(count))
			count = extractFirstGroup(text, fallbackCountPattern);

		return count;
	}

	
	private String extractFirstGroup(String text, Pattern pattern) {
		// Only the first match is used, and with no match the result stays empty. replaceAll reads
		// both helper strings as regular expressions.
		Matcher searchMatcher = pattern.matcher(text);
		String count = "";
		if (searchMatcher.find())
			count = searchMatcher.group(1).replaceAll(encodedStrings[1], "").replaceAll(encodedStrings[0], "");
		
		return count;
	}
	
	@Override
	protected Pattern getPrimaryPattern()
	{
		return primaryCountPattern;
	}

	@Override
	protected Pattern getFallbackPattern()
	{
		// Compiles a fresh Pattern from encodedStrings[2] on every call instead of returning
		// fallbackCountPattern.
		return Pattern.compile(encodedStrings[2]);
	}

	static Pattern getTitlePattern() {
		return GoogleBackLinkSearchEngine.titlePattern;
	}


	static Pattern getSnippetPattern() {
		return GoogleBackLinkSearchEngine.snippetPattern;
	}
	
	// First step of the string deobfuscation: single-character strings get an extra XOR.
	private static char[] decodeToChars(String encoded)
	{
		char[] chars = encoded.toCharArray();
		if (chars.length < 2)
			chars[0] ^= 0x4a;
		return chars;
	}
	
	// Second step of the string deobfuscation: XOR with a five-value cycling key.
	private static String decodeToString(char[] chars)
	{
		// The key repeats every five characters, so index 7 uses 7 % 5 = 2, which is key 41. The
		// result is interned.
		for (int i = 0; i < chars.length; i++)
		{
			switch (i % 5)
			{
				case 0:
					chars[i] ^= 84;
					break;
				case 1:
					chars[i] ^= 14;
					break;
				case 2:
					chars[i] ^= 41;
					break;
				case 3:
					chars[i] ^= 30;
					break;
				default:
					chars[i] ^= 74;
					break;
			}
		}
		return new String(chars).intern();
	}


}

/*
 * Web search engine variant that reads its result pages with regular expressions held in static
 * fields. The static block builds lookupStrings and four patterns once at class load; the record
 * and link patterns are exposed to the package through static getters, while the next-page,
 * previous-page and result patterns reach BaseSearchEngine through overrides. extractContent
 * narrows a page to the part after the last marker, and extractMatch adjusts each matched value.
 * getQueryParser returns a QueryParser bound to this engine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;
import com.calnobex.commons.util.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternSearchEngine extends BaseSearchEngine {

	private static final Pattern recordPattern;
	private static final Pattern linkPattern;
	private static final Pattern nextPagePattern;
	private static final Pattern previousPagePattern;
	/**
	 * Index 0 is the result pattern source, 1 the content marker and 2 the pattern whose group 1
	 * is the content after that marker.
	 */
	private static final String[] lookupStrings;

	static {
		lookupStrings = new String[]{xorCharsToString(toXorChars("")), xorCharsToString(toXorChars("")), xorCharsToString(toXorChars(""))};
		recordPattern = Pattern.compile(xorCharsToString(toXorChars("")));
		linkPattern = Pattern.compile(xorCharsToString(toXorChars("")));
		nextPagePattern = Pattern.compile(xorCharsToString(toXorChars("")));
		previousPagePattern = Pattern.compile(xorCharsToString(toXorChars("")));
	}

	protected PatternSearchEngine(ISearchEngineHumanEmulationStrategy strategy) {
		super(SearchEngineListImpl.PATTERN_ENGINE_TYPE, strategy);
	}

	public SearchEngine.SearchEngineParser getQueryParser() {
		return new QueryParser(this, true);
	}

	@Override
	public String extractMatch(Matcher matcher) {
		String result = super.extractMatch(matcher);
		return StringUtil.isEmpty(result) || result.startsWith("") ? result : ("" + result);
	}

	@Override
	protected String extractContent(String content) {
		// lastIndexOf is used, so only the last occurrence of the marker counts.
		int markerIndex = content.lastIndexOf(lookupStrings[1]);
		if (markerIndex != -1) {
			Matcher baseMatch = Pattern.compile(lookupStrings[2]).matcher(content.substring(markerIndex));
			// The content is replaced only when the pattern matches; otherwise the whole page is
			// returned unchanged.
			if (baseMatch.find())
				content = baseMatch.group(1);
		}
		return content;
	}

	@Override
	protected Pattern getNextPagePattern() {
		return nextPagePattern;
	}

	@Override
	protected Pattern getResultPattern() {
		// Unlike the other patterns, this one is compiled again on every call instead of being
		// cached.
		return Pattern.compile(lookupStrings[0]);
	}

	@Override
	protected Pattern getPreviousPagePattern() {
		return previousPagePattern;
	}

	static Pattern getRecordPattern() {
		return recordPattern;
	}

	static Pattern getLinkPattern() {
		return linkPattern;
	}

	// a single-character literal has its only character pre-masked
	private static char[] toXorChars(String input) {
		char[] result = input.toCharArray();
		if (result.length == 1) {
			// The pre-mask 21 equals the position-0 key, so the two XORs cancel and a
			// one-character literal comes back unchanged.
			result[0] ^= 21;
		}
		return result;
	}

	// XOR-decodes the characters with a repeating five-value key
	private static String xorCharsToString(char[] input) {
		// The key cycles 21, 45, 12, 100, 21 by position; for example position 8 has 8 % 5 = 3 and
		// uses 100.
		for (int index = 0; index < input.length; index++) {
			int key;
			switch (index % 5) {
				case 0:
					key = 21;
					break;
				case 1:
					key = 45;
					break;
				case 2:
					key = 12;
					break;
				case 3:
					key = 100;
					break;
				default:
					key = 21;
					break;
			}
			input[index] = (char) (input[index] ^ key);
		}
		return new String(input).intern();
	}
}

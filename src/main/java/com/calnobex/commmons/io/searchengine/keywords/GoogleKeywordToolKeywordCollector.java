package com.calnobex.commmons.io.searchengine.keywords;

import com.calnobex.commons.io.searchengine.analyzers.KeywordCollectorList;

import java.util.regex.Pattern;

/**
 * Collects keywords from the Google keyword tool. The tool's address and answer pattern are not in
 * the code: blank, as the sibling collectors' hidden strings are.
 */
public class GoogleKeywordToolKeywordCollector extends PatternKeywordCollector {
	public GoogleKeywordToolKeywordCollector() {
		super(KeywordCollectorList.GOOGLE_KEYWORD_TOOL, "", Pattern.compile(""));
	}
}

package com.calnobex.commmons.io.searchengine.keywords;

import com.calnobex.commons.io.searchengine.analyzers.KeywordCollectorList;

import java.util.regex.Pattern;

/**
 * Collects keywords from the Overture keyword service. The service's address and answer pattern
 * are not in the code: blank, as the sibling collectors' hidden strings are.
 */
public class OvertureKeywordCollector extends PatternKeywordCollector {
	public OvertureKeywordCollector() {
		super(KeywordCollectorList.OVERTURE, "", Pattern.compile(""));
	}
}

/*
 * Gives GooglePrAnalyzer the analyzed URL unchanged as the URL to rank. Unlike the domain variant,
 * each page is therefore ranked on its own.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.UnicodeURL;

/**
 * The PageRank of a page.
 */
public class PageGooglePrAnalyzer extends GooglePrAnalyzer {
	public PageGooglePrAnalyzer(SearchEngineFactorsList factorsList, SearchEnginesSettings searchEnginesSettings,
			SearchEngineFactorType<Integer> type, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(factorsList, searchEnginesSettings, type, humanEmulationStrategy);
	}

	/**
	 * No new URL is built, so this override cannot throw MalformedURLException and drops that
	 * clause.
	 */
	protected UnicodeURL getRankedURL(UnicodeURL url) {
		return url;
	}
}

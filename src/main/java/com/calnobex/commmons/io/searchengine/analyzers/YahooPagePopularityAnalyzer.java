/*
 * Ties SearchEnginePopularityAnalyzer to the YAHOO_PAGE_POP factor type and the YAHOO engine for
 * page-level counts. Querying is done by the superclass, using the settings and human-emulation
 * strategy given here.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.analyzers.SearchEnginePopularityAnalyzer;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

public class YahooPagePopularityAnalyzer extends SearchEnginePopularityAnalyzer {

	public YahooPagePopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(searchEnginesSettings, SearchEngineFactorsList.YAHOO_PAGE_POP, SearchEngineList.YAHOO, humanEmulationStrategy);
	}
}

/*
 * Decides whether a site is banned by reusing the GOOGLE popularity check. analyzeForBan calls
 * check, which builds its query through the overridden getURLSearchEngineQuery and so searches
 * with a site-indexed query instead of the default URL query. A count of zero is read as banned.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer.FactorAnalyzerLogger;
import com.calnobex.commons.io.searchengine.analyzers.SiteBannedAnalyzer;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

public class GoogleSiteBannedAnalyzer extends GooglePopularityAnalyzer implements SiteBannedAnalyzer {

	public GoogleSiteBannedAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(searchEnginesSettings, humanEmulationStrategy);
	}	
	
	@Override
	public boolean analyzeForBan(ConnectionSettings cs, UnicodeURL url, FactorAnalyzerLogger logger) throws IOException, InterruptedException {
		// check returns a boxed number and the comparison unboxes it: a result of 0 gives true
		// (banned), while a result of 12 gives false.
		return check(logger, cs, url) == 0;
	}

	@Override
	protected SearchEngineQuery getURLSearchEngineQuery(UnicodeURL url) {
        return new SearchEngineQuery.SiteIndexed(url);
	}
}

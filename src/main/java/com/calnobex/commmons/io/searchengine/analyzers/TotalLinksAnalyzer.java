/*
 * Counts every link on a page. check reads the page with the non-search-engine reader, extracts
 * its links with URLCollector, and returns the local count plus the remote count, whereas
 * OutgoingLinksAnalyzer counts only the remote ones.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.URLCollector;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer.FactorAnalyzerLogger;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.List;

public class TotalLinksAnalyzer extends FactorAnalyzer<Integer> {

	public TotalLinksAnalyzer() {
		super(SearchEngineFactorsList.TOTAL_LINKS_FACTOR_TYPE);
	}

	@Override
	public Integer check(FactorAnalyzerLogger logger, ConnectionSettings cs, UnicodeURL url) throws IOException,
			InterruptedException {
		String content = cs.createPageReaderForNonSearchEngine().readPage(url);
		URLCollector c = new URLCollector(url, content);
		List<UnicodeURL> linksLocal = c.getUrls(URLCollector.URL_TYPE_LOCAL);
		List<UnicodeURL> linksRemote = c.getUrls(URLCollector.URL_TYPE_REMOTE);
		// Both categories are added together, so 5 local plus 3 remote links gives 8.
		return linksLocal.size() + linksRemote.size();
	}
}

/*
 * Counts the remote links on a page. check reads the page with the connection settings'
 * non-search-engine reader, passes the URL and the content to URLCollector, and returns the size
 * of the remote-URL list.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.URLCollector;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer.FactorAnalyzerLogger;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

public class OutgoingLinksAnalyzer extends FactorAnalyzer<Integer> {

	public OutgoingLinksAnalyzer() {
		super(SearchEngineFactorsList.OUTGOING_LINKS_FACTOR_TYPE);
	}

	@Override
	public Integer check(FactorAnalyzerLogger logger, ConnectionSettings cs, UnicodeURL url) throws IOException, InterruptedException {
		String content = cs.createPageReaderForNonSearchEngine().readPage(url);
		URLCollector c = new URLCollector(url, content);
		// Only URL_TYPE_REMOTE links are counted, so a page with 5 local and 3 remote links yields
		// 3.
		return c.getUrls(URLCollector.URL_TYPE_REMOTE).size();
	}
}

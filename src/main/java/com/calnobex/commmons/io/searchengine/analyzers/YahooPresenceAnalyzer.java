package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Whether the Yahoo directory lists a site: as DmozPresenceAnalyzer does for its directory, it reads
 * the directory's page for the site's host and looks for the host or a subdomain among the page's
 * links. The directory's address and link pattern are not in the code: blank, as the siblings'
 * hidden strings are.
 */
public class YahooPresenceAnalyzer extends FactorAnalyzer<Boolean> {
	private static final String directoryUrl = "";
	private static final Pattern linkPattern = Pattern.compile("");

	public YahooPresenceAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(SearchEngineFactorsList.YAHOO_PRESENCE_FACTOR_TYPE);
	}

	@Override
	public Boolean check(FactorAnalyzerLogger logger, ConnectionSettings cs, UnicodeURL url) throws IOException, InterruptedException {
		String host = StringUtil.removeWWW(url);
		Matcher matcher = linkPattern.matcher(cs.createPageReaderForNonSearchEngine().readPage(new UnicodeURL(directoryUrl + host)));
		while (matcher.find()) {
			String linkHost = StringUtil.removeWWW(new UnicodeURL(matcher.group(1)));
			if (host.equals(linkHost) || linkHost.endsWith('.' + host)) {
				return true;
			}
		}
		return false;
	}
}

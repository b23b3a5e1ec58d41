package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.regex.Pattern;

/**
 * The Alexa traffic rank of a site, read from Alexa's page for the site's host. The page's address
 * and rank pattern are not in the code: blank, as the siblings' hidden strings are.
 */
public class AlexaPopularityAnalyzer extends FactorAnalyzer<Long> {
	private static final String rankUrl = "";
	private static final Pattern rankPattern = Pattern.compile("");

	public AlexaPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(SearchEngineFactorsList.ALEXA);
	}

	/**
	 * @return the rank, or null when the page gives none
	 */
	@Override
	public Long check(FactorAnalyzerLogger logger, ConnectionSettings cs, UnicodeURL url) throws IOException, InterruptedException {
		String number = GooglePrAnalyzer.readNumber(cs, new UnicodeURL(rankUrl + StringUtil.removeWWW(url)), rankPattern);
		return number == null ? null : Long.valueOf(number);
	}
}

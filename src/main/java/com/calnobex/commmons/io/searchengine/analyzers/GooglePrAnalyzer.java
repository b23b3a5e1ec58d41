package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.regex.Pattern;

/**
 * The Google PageRank of a URL, read from Google's PageRank page for it. The page's address and
 * rank pattern are not in the code: blank, as the siblings' hidden strings are.
 */
public abstract class GooglePrAnalyzer extends FactorAnalyzer<Integer> {
	private static final String rankUrl = "";
	private static final Pattern rankPattern = Pattern.compile("");

	protected GooglePrAnalyzer(SearchEngineFactorsList factorsList, SearchEnginesSettings searchEnginesSettings,
			SearchEngineFactorType<Integer> type, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(type);
	}

	/**
	 * @return the URL whose rank is read for the URL analyzed
	 */
	protected abstract UnicodeURL getRankedURL(UnicodeURL url) throws MalformedURLException;

	/**
	 * @return the rank, or null when the page gives none
	 */
	@Override
	public Integer check(FactorAnalyzerLogger logger, ConnectionSettings cs, UnicodeURL url) throws IOException, InterruptedException {
		String number = readNumber(cs, new UnicodeURL(rankUrl + getRankedURL(url)), rankPattern);
		return number == null ? null : Integer.valueOf(number);
	}

	/**
	 * @return the number that the pattern finds on the page, as StringUtil.findNumber reads it
	 */
	static String readNumber(ConnectionSettings cs, UnicodeURL page, Pattern pattern) throws IOException, InterruptedException {
		return StringUtil.findNumber(pattern, cs.createPageReaderForNonSearchEngine().readPage(page));
	}
}

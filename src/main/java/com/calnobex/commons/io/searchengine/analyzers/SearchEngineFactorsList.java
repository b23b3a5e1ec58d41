/*
 * Names sixteen ranking factors as shared constants, each carrying the Java type of its values,
 * and maps a factor type to the analyzer that measures it. The program's list is created lazily,
 * once. getFactorAnalyzer dispatches by reference comparison to one abstract factory method per
 * factor. The first eight factors and the two presence factors get the search-engine settings and
 * the pause strategy; the analyzers for domain age, domain IP, links and contact info take no
 * arguments.
 */
package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commmons.io.searchengine.analyzers.SearchEngineFactorsListImpl;
import com.calnobex.commons.io.ip.data.IP;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.StringKey;

import java.util.Date;
import java.util.Set;

/**
 * The ranking factors: the program's list hands out the analyzer of each factor type.
 */
public abstract class SearchEngineFactorsList {
	/**
	 * Each constant's type argument fixes the T of its FactorAnalyzer. getFactorAnalyzer returns
	 * FactorAnalyzer<?>, so a caller that needs the value type must cast the result of check. For
	 * example, DOMAIN_AGE_FACTOR_TYPE yields a Date and DOMAIN_IP_FACTOR_TYPE an IP.
	 */
	public static final SearchEngineFactorType<Long> GOOGLE = new SearchEngineFactorType<Long>("google");
	public static final SearchEngineFactorType<Long> GOOGLE_PAGE_POP = new SearchEngineFactorType<Long>("google_page_pop");
	public static final SearchEngineFactorType<Integer> DOMAIN_GOOGLE_PR = new SearchEngineFactorType<Integer>("domain_google_pr");
	public static final SearchEngineFactorType<Integer> PAGE_GOOGLE_PR = new SearchEngineFactorType<Integer>("page_google_pr");
	public static final SearchEngineFactorType<Long> YAHOO = new SearchEngineFactorType<Long>("yahoo");
	public static final SearchEngineFactorType<Long> YAHOO_PAGE_POP = new SearchEngineFactorType<Long>("yahoo_page_pop");
	public static final SearchEngineFactorType<Long> MSN = new SearchEngineFactorType<Long>("msn");
	public static final SearchEngineFactorType<Long> ALEXA = new SearchEngineFactorType<Long>("alexa");
	public static final SearchEngineFactorType<Boolean> YAHOO_PRESENCE_FACTOR_TYPE = new SearchEngineFactorType<Boolean>("yahoo_presence");
	public static final SearchEngineFactorType<Boolean> DMOZ_PRESENCE_FACTOR_TYPE = new SearchEngineFactorType<Boolean>("dmoz_presence");
	public static final SearchEngineFactorType<Date> DOMAIN_AGE_FACTOR_TYPE = new SearchEngineFactorType<Date>("domain_age");
	public static final SearchEngineFactorType<IP> DOMAIN_IP_FACTOR_TYPE = new SearchEngineFactorType<IP>("domain_ip");
	public static final SearchEngineFactorType<Integer> OUTGOING_LINKS_FACTOR_TYPE = new SearchEngineFactorType<Integer>("outgoing_links");
	public static final SearchEngineFactorType<Integer> TOTAL_LINKS_FACTOR_TYPE = new SearchEngineFactorType<Integer>("total_links");
	public static final SearchEngineFactorType<String> CONTACT_INFO_FACTOR_TYPE = new SearchEngineFactorType<String>("contact_info");
	public static final SearchEngineFactorType<String> EXTRA_PAGE_INFO_FACTOR_TYPE = new SearchEngineFactorType<String>("extra_page_info");

	private static SearchEngineFactorsList instance;

	/**
	 * Synchronized lazy creation: the first call builds the program's list, and every later call
	 * returns that same object.
	 */
	public static synchronized SearchEngineFactorsList getInstance() {
		if (instance == null) {
			instance = new SearchEngineFactorsListImpl();
		}
		return instance;
	}

	/**
	 * The factor types listed for a whole domain; the element type is a wildcard, so one set can
	 * mix factors with different value types.
	 */
	public abstract Set<SearchEngineFactorType<? extends Comparable<?>>> getDomainRankingFactors();

	/**
	 * The same as above, but for a single page.
	 */
	public abstract Set<SearchEngineFactorType<? extends Comparable<?>>> getPageRankingFactors();

	/**
	 * Ban checks go through analyzeForBan on this analyzer; getFactorAnalyzer has no branch for
	 * them.
	 */
	public abstract SiteBannedAnalyzer getSiteBannedAnalyzer(SearchEnginesSettings searchEnginesSettings,
			SearchEngineHumanEmulationStrategy humanEmulationStrategy);

	public abstract StringKey createStringKey(SearchEngineFactorType<?> type);

	public abstract SearchEngineFactorType<?>[] getPopularityAnalysers();

	/**
	 * @return the factor type of the name
	 * @throws IllegalArgumentException when no type has the name
	 */
	public abstract SearchEngineFactorType<?> getPopularityAnalyzerType(String type);

	/**
	 * @return a new analyzer of the factor type
	 */
	public FactorAnalyzer<?> getFactorAnalyzer(SearchEngineFactorType<?> type, SearchEnginesSettings searchEnginesSettings,
			SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		// Dispatch is by reference. A SearchEngineFactorType built elsewhere with the same name,
		// such as new SearchEngineFactorType<Long>("google"), matches no branch and reaches the
		// throw, even though compareTo returns 0 against the constant.
		if (type == GOOGLE) {
			return getGooglePopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
		} else if (type == GOOGLE_PAGE_POP) {
			return getGooglePagePopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
		} else if (type == DOMAIN_GOOGLE_PR) {
			return getDomainGooglePRPopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
		} else if (type == PAGE_GOOGLE_PR) {
			return getPageGooglePRPopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
		} else if (type == YAHOO) {
			return getYahooPopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
		} else if (type == YAHOO_PAGE_POP) {
			return getYahooPagePopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
		} else if (type == MSN) {
			return getMSNPopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
		} else if (type == ALEXA) {
			return getAlexaPopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
		} else if (type == YAHOO_PRESENCE_FACTOR_TYPE) {
			return getYahooPresenceAnalyzer(searchEnginesSettings, humanEmulationStrategy);
		} else if (type == DMOZ_PRESENCE_FACTOR_TYPE) {
			return getDMOZPresenceAnalyzer(searchEnginesSettings, humanEmulationStrategy);
		} else if (type == DOMAIN_AGE_FACTOR_TYPE) {
			// From here down the analyzers take neither the search-engine settings nor the pause
			// strategy, so both arguments go unused.
			return getDomainAgeAnalyzer();
		} else if (type == DOMAIN_IP_FACTOR_TYPE) {
			return getDomainIpAnalyzer();
		} else if (type == OUTGOING_LINKS_FACTOR_TYPE) {
			return getOutgoingLinksAnalyzer();
		} else if (type == TOTAL_LINKS_FACTOR_TYPE) {
			return getTotalLinksAnalyzer();
		} else if (type == CONTACT_INFO_FACTOR_TYPE) {
			return getContactInfoAnalyzer();
		}
		// EXTRA_PAGE_INFO_FACTOR_TYPE has no branch above, so it ends here, as does any unknown
		// type; a null type throws NullPointerException at getType instead.
		throw new IllegalArgumentException(type.getType());
	}

	/**
	 * These eight factory methods and getDomainIpAnalyzer are protected, so code outside this
	 * package reaches those analyzers only through getFactorAnalyzer.
	 */
	protected abstract FactorAnalyzer<?> getGooglePopularityAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy);

	protected abstract FactorAnalyzer<?> getGooglePagePopularityAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy);

	protected abstract FactorAnalyzer<?> getDomainGooglePRPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy);

	protected abstract FactorAnalyzer<?> getPageGooglePRPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy);

	protected abstract FactorAnalyzer<?> getYahooPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy);

	protected abstract FactorAnalyzer<?> getYahooPagePopularityAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy);

	protected abstract FactorAnalyzer<?> getMSNPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy);

	protected abstract FactorAnalyzer<?> getAlexaPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy);

	/**
	 * Unlike the methods above, the presence, domain-age, link and contact-info factory methods
	 * are public, so callers can get these analyzers directly without going through
	 * getFactorAnalyzer.
	 */
	public abstract FactorAnalyzer<?> getYahooPresenceAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy);

	public abstract FactorAnalyzer<?> getDMOZPresenceAnalyzer(SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy humanEmulationStrategy);

	public abstract FactorAnalyzer<?> getDomainAgeAnalyzer();

	protected abstract FactorAnalyzer<?> getDomainIpAnalyzer();

	public abstract FactorAnalyzer<?> getOutgoingLinksAnalyzer();

	public abstract FactorAnalyzer<?> getTotalLinksAnalyzer();

	public abstract FactorAnalyzer<?> getContactInfoAnalyzer();
}

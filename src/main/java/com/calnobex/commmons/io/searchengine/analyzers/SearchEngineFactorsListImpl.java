/*
 * Concrete factor catalogue. It fixes which factor types count for domain ranking and which for
 * page ranking, maps factor-type strings back to their constants, and builds the analyzer that
 * computes each factor. The protected get...Analyzer overrides inherited from
 * SearchEngineFactorsList delegate to matching create... methods. Each of those returns a new
 * instance per call, so callers share no analyzer state. Search-engine analyzers receive the
 * caller's SearchEnginesSettings and human-emulation strategy, while the link, age, IP and contact
 * analyzers take no arguments.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commmons.io.SearchEngineStringKey;
import com.calnobex.commons.io.ip.data.IP;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.analyzers.SiteBannedAnalyzer;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.StringKey;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

public class SearchEngineFactorsListImpl extends SearchEngineFactorsList {

	/**
	 * Copies the static array into a new TreeSet on each call, so the caller may modify the result
	 * without touching the table. Order and removal of duplicates follow the factor types' natural
	 * ordering, which TreeSet requires them to have.
	 */
	public Set<SearchEngineFactorType<? extends Comparable<?>>> getDomainRankingFactors() {
		return new TreeSet<SearchEngineFactorType<? extends Comparable<?>>>(Arrays.asList(domainRankingFactorTypes));
	}

	/**
	 * Works the same way as getDomainRankingFactors, but over the five page-level factor types.
	 */
	public Set<SearchEngineFactorType<? extends Comparable<?>>> getPageRankingFactors() {
		return new TreeSet<SearchEngineFactorType<? extends Comparable<?>>>(Arrays.asList(pageRankingFactorTypes));
	}

	/**
	 * Ban checks are always answered by a new Google site-indexed analyzer.
	 */
	public SiteBannedAnalyzer getSiteBannedAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new GoogleSiteBannedAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}

	/**
	 * The key text is the first stringKeys entry followed by the factor type's own string, wrapped
	 * in a SearchEngineStringKey.
	 */
	public StringKey createStringKey(SearchEngineFactorType<?> type) {
		return new SearchEngineStringKey(stringKeys[0] + type.getType());
	}

	/**
	 * Hands back the static array itself rather than a copy; it holds only GOOGLE.
	 */
	public SearchEngineFactorType<?>[] getPopularityAnalysers() {
		return popularityAnalyserTypes;
	}

	
	public YahooPresenceAnalyzer createYahooPresenceAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new YahooPresenceAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}
	
	public DmozPresenceAnalyzer createDmozPresenceAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new DmozPresenceAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}
	
	public DomainAgeAnalyzer createDomainAgeAnalyzer() {
		return new DomainAgeAnalyzer();
	}
	
	@Override
	protected FactorAnalyzer<IP> getDomainIpAnalyzer() {
		return new DomainIpAnalyzer();
	}
	
	public OutgoingLinksAnalyzer createOutgoingLinksAnalyzer() {
		return new OutgoingLinksAnalyzer();
	}

	public TotalLinksAnalyzer createTotalLinksAnalyzer() {
		return new TotalLinksAnalyzer();
	}
	
	protected GooglePopularityAnalyzer createGooglePopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new GooglePopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}
	
	protected FactorAnalyzer<Long> getGooglePagePopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new GooglePagePopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}

	/**
	 * Unlike the other factories, the two PR analyzers receive this catalogue and their factor
	 * constant, DOMAIN_GOOGLE_PR here and PAGE_GOOGLE_PR below, as constructor arguments.
	 */
	protected GooglePrAnalyzer createDomainGooglePrAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new DomainGooglePrAnalyzer(this, searchEnginesSettings, DOMAIN_GOOGLE_PR, humanEmulationStrategy);
	}

	protected GooglePrAnalyzer createPageGooglePrAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new PageGooglePrAnalyzer(this, searchEnginesSettings, PAGE_GOOGLE_PR, humanEmulationStrategy);
	}
	
	protected MsnPopularityAnalyzer createMsnPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new MsnPopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}
	
	protected YahooPopularityAnalyzer createYahooPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new YahooPopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}	

	protected FactorAnalyzer<Long> getYahooPagePopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new YahooPagePopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}
		
	protected AlexaPopularityAnalyzer createAlexaPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return new AlexaPopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}
	
	@Override
	public FactorAnalyzer<String> getContactInfoAnalyzer() {
		return new ContactInfoAnalyzer();
	}
	
	/**
	 * Domain-level factors served by getDomainRankingFactors; each entry is also resolved by
	 * getPopularityAnalyzerType.
	 */
	@SuppressWarnings("unchecked")
	private static final SearchEngineFactorType<? extends Comparable<?>> domainRankingFactorTypes[] = new SearchEngineFactorType[] {
		GOOGLE, 
		DOMAIN_GOOGLE_PR, 
		YAHOO, 
		ALEXA, 
		YAHOO_PRESENCE_FACTOR_TYPE, 
		DMOZ_PRESENCE_FACTOR_TYPE,
		DOMAIN_AGE_FACTOR_TYPE,
		DOMAIN_IP_FACTOR_TYPE
	};
	
	/**
	 * Page-level factors served by getPageRankingFactors; each entry is also resolved by
	 * getPopularityAnalyzerType.
	 */
	@SuppressWarnings("unchecked")
	private static final SearchEngineFactorType<? extends Comparable<?>> pageRankingFactorTypes[] = new SearchEngineFactorType[] {
		PAGE_GOOGLE_PR,
		OUTGOING_LINKS_FACTOR_TYPE,
		TOTAL_LINKS_FACTOR_TYPE, 
		GOOGLE_PAGE_POP,
		YAHOO_PAGE_POP
	};

	/**
	 * stringKeys[0] is the prefix for every key made by createStringKey, and stringKeys[1] is an
	 * extra type string that getPopularityAnalyzerType maps to PAGE_GOOGLE_PR. Both are decoded
	 * once, when the class is initialised.
	 */
	private static final String stringKeys[] = new String[] {
		decode(""),
		decode(""),
	};
	
	/**
	 * The only factor type exposed through getPopularityAnalysers.
	 */
	private static final SearchEngineFactorType<?> popularityAnalyserTypes[] = new SearchEngineFactorType<?>[] {
		GOOGLE
	};
	
	// Strings are stored XOR-encoded with a five-value repeating key and decoded at class load.
	private static String decode(String encoded) {
		// toCharArray gives a fresh array, so the argument string itself is never altered.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key cycles with period 5: characters 0, 5 and 10 share the case-0 key, and
			// character 7 (7 % 5 = 2) uses the case-2 key.
			switch (i % 5) {
				case 0:
					key = 117;
					break;
				case 1:
					key = 77;
					break;
				case 2:
					key = 31;
					break;
				case 3:
					key = 99;
					break;
				default:
					key = 10;
					break;
			}
			// XOR with the same key is its own inverse, so one routine both encodes and decodes.
			// The result fits back in a char because both operands do.
			chars[i] = (char) (chars[i] ^ key);
		}
		// intern returns the pooled instance, so equal decoded strings share one object.
		return new String(chars).intern();
	}
	
	
	@Override
	public SearchEngineFactorType<?> getPopularityAnalyzerType(String type) {
		if (GOOGLE.getType().equals(type)) {
			return GOOGLE;
		} else if (GOOGLE_PAGE_POP.getType().equals(type)) {
			return GOOGLE_PAGE_POP;
		} else if (stringKeys[1].equals(type)) {
			return PAGE_GOOGLE_PR;
		} else if (PAGE_GOOGLE_PR.getType().equals(type)) {
			return PAGE_GOOGLE_PR;
		} else if (DOMAIN_GOOGLE_PR.getType().equals(type)) {
			return DOMAIN_GOOGLE_PR;
		} else if (ALEXA.getType().equals(type)) {
			return ALEXA;
		} else if (DMOZ_PRESENCE_FACTOR_TYPE.getType().equals(type)) {
			return DMOZ_PRESENCE_FACTOR_TYPE;
		} else if (DOMAIN_AGE_FACTOR_TYPE.getType().equals(type)) {
			return DOMAIN_AGE_FACTOR_TYPE;
		} else if (DOMAIN_IP_FACTOR_TYPE.getType().equals(type)) {
			return DOMAIN_IP_FACTOR_TYPE;
		} else if (MSN.getType().equals(type)) {
			return MSN;
		} else if (OUTGOING_LINKS_FACTOR_TYPE.getType().equals(type)) {
			return OUTGOING_LINKS_FACTOR_TYPE;
		} else if (YAHOO.getType().equals(type)) {
			return YAHOO;
		} else if (YAHOO_PAGE_POP.getType().equals(type)) {
			return YAHOO_PAGE_POP;
		} else if (YAHOO_PRESENCE_FACTOR_TYPE.getType().equals(type)) {
			return YAHOO_PRESENCE_FACTOR_TYPE;
		} else if (TOTAL_LINKS_FACTOR_TYPE.getType().equals(type)) {
			return TOTAL_LINKS_FACTOR_TYPE;
		} else if (CONTACT_INFO_FACTOR_TYPE.getType().equals(type)) {
			return CONTACT_INFO_FACTOR_TYPE;
		} else if (EXTRA_PAGE_INFO_FACTOR_TYPE.getType().equals(type)) {
			return EXTRA_PAGE_INFO_FACTOR_TYPE;
		}
				
		throw new IllegalArgumentException(type);
	}

	/**
	 * The overrides from here on meet the base class's getters by delegating to the typed create
	 * methods. A subclass can therefore override one create method to swap out a single analyzer.
	 */
	@Override
	protected FactorAnalyzer getAlexaPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return createAlexaPopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}

	@Override
	protected FactorAnalyzer getYahooPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return createYahooPopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}

	@Override
	protected FactorAnalyzer getMSNPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return createMsnPopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}

	@Override
	protected FactorAnalyzer getDomainGooglePRPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return createDomainGooglePrAnalyzer(searchEnginesSettings,  humanEmulationStrategy);
	}

	@Override
	protected FactorAnalyzer getPageGooglePRPopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return createPageGooglePrAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}

	@Override
	protected FactorAnalyzer getGooglePopularityAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return createGooglePopularityAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}

	@Override
	public FactorAnalyzer getTotalLinksAnalyzer() {
		return createTotalLinksAnalyzer();
	}

	@Override
	public FactorAnalyzer getOutgoingLinksAnalyzer() {
		return createOutgoingLinksAnalyzer();
	}

	@Override
	public FactorAnalyzer getDomainAgeAnalyzer() {
		return createDomainAgeAnalyzer();
	}

	@Override
	public FactorAnalyzer getDMOZPresenceAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return createDmozPresenceAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}

	@Override
	public FactorAnalyzer getYahooPresenceAnalyzer(SearchEnginesSettings searchEnginesSettings,SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		return createYahooPresenceAnalyzer(searchEnginesSettings, humanEmulationStrategy);
	}
}

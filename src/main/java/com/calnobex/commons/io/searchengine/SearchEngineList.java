package com.calnobex.commons.io.searchengine;

import com.calnobex.commmons.io.searchengine.SearchEngineListImpl;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The search engines: the program's list registers their types and sets the major ones.
 */
public abstract class SearchEngineList {
	public static SearchEngineType GOOGLE;
	public static SearchEngineType MSN;
	public static SearchEngineType BING;
	public static SearchEngineType YAHOO;

	private static SearchEngineList instance;

	static {
		// the program's list sets the major types while its class loads
		getInstance();
	}

	public static synchronized SearchEngineList getInstance() {
		if (instance == null) {
			instance = new SearchEngineListImpl();
		}
		return instance;
	}

	public static boolean isMajor(SearchEngineType type) {
		return type == GOOGLE || type == MSN || type == BING || type == YAHOO;
	}

	/**
	 * @return the registered types
	 */
	public abstract List<SearchEngineType> getSearchEngineTypes();

	public List<SearchEngineType> getAcceptedSearchEngineTypes(SearchEngineAcceptor acceptor) {
		List<SearchEngineType> accepted = new ArrayList<SearchEngineType>();
		for (SearchEngineType type : getSearchEngineTypes()) {
			if (acceptor.accept(type)) {
				accepted.add(type);
			}
		}
		return accepted;
	}

	/**
	 * @return a new engine of the type
	 */
	public SearchEngine get(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEnginesSettings settings,
			SearchEngineType type) {
		return type.createSearchEngine(humanEmulationStrategy, this, settings);
	}

	public abstract static class GoogleSearchEngineType extends SearchEngineType {
		protected GoogleSearchEngineType(String type) {
			super(type);
		}
	}

	/**
	 * An MSN type: its engine reads the web pages, or the API when the settings hold an MSN API key.
	 */
	public abstract static class MSNSearchEngineType extends SearchEngineType {
		protected MSNSearchEngineType(String type) {
			super(type);
		}

		public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy,
				SearchEngineList searchEngineList, SearchEnginesSettings settings) {
			String key = settings.getMSNApiKey();
			return StringUtil.isEmpty(key) ? createMSNSearchEngine(humanEmulationStrategy, searchEngineList)
					: createMSNAPISearchEngine(searchEngineList, key);
		}

		protected abstract SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy,
				SearchEngineList searchEngineList);

		protected abstract SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String key);
	}

	/**
	 * A Bing type: Bing is queried as MSN is, with the MSN API key.
	 */
	public abstract static class BingSearchEngineType extends MSNSearchEngineType {
		protected BingSearchEngineType(String type) {
			super(type);
		}
	}

	/**
	 * A Yahoo type: its engine reads the web pages, or the API when the settings hold a Yahoo API key.
	 */
	public abstract static class YahooSearchEngineType extends SearchEngineType {
		protected YahooSearchEngineType(String type) {
			super(type);
		}

		public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy,
				SearchEngineList searchEngineList, SearchEnginesSettings settings) {
			String key = settings.getYahooApiKey();
			return StringUtil.isEmpty(key) ? createYahooSearchEngine(searchEngineList, humanEmulationStrategy)
					: createYahooAPISearchEngine(searchEngineList, key);
		}

		protected abstract SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList,
				SearchEngineHumanEmulationStrategy humanEmulationStrategy);

		protected abstract SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String key);
	}
}

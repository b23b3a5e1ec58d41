/*
 * Supplies GooglePrAnalyzer with the URL whose rank is read. The parent's check appends
 * getRankedURL's result to the rank address, and this subclass returns the analyzed URL's root
 * path rather than the URL itself.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.UnicodeURL;

import java.net.MalformedURLException;

/**
 * The PageRank of a URL's domain: the rank of its home page.
 */
public class DomainGooglePrAnalyzer extends GooglePrAnalyzer {
	/**
	 * All arguments are passed up, though the parent constructor keeps only the factor type.
	 */
	public DomainGooglePrAnalyzer(SearchEngineFactorsList factorsList, SearchEnginesSettings searchEnginesSettings,
			SearchEngineFactorType<Integer> type, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(factorsList, searchEnginesSettings, type, humanEmulationStrategy);
	}

	protected UnicodeURL getRankedURL(UnicodeURL url) throws MalformedURLException {
		// Resolves the path "/" against the analyzed URL, so every page of a site maps to the same
		// ranked page.
		return new UnicodeURL(url, "/");
	}
}

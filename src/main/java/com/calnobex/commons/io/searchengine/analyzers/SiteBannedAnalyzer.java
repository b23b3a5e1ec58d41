package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

/**
 * Tells whether a search engine has banned a site.
 */
public interface SiteBannedAnalyzer {
	boolean analyzeForBan(ConnectionSettings cs, UnicodeURL url, FactorAnalyzer.FactorAnalyzerLogger logger)
			throws IOException, InterruptedException;
}

/*
 * Supplies the domain-age factor as a Date. check ignores both the logger and the connection
 * settings and returns the creation date that WhoisUtil reports for the URL; exceptions from that
 * lookup propagate to the caller.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.WhoisUtil;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer.FactorAnalyzerLogger;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.Date;

public class DomainAgeAnalyzer extends FactorAnalyzer<Date> {

	public DomainAgeAnalyzer() {
		super(SearchEngineFactorsList.DOMAIN_AGE_FACTOR_TYPE);
	}

	@Override
	public Date check(FactorAnalyzerLogger logger, ConnectionSettings cs, UnicodeURL url) throws IOException, InterruptedException {
		return WhoisUtil.getCreationDate(url);
	}
}

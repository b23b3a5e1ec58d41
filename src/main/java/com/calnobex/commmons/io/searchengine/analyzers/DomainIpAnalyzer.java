/*
 * Supplies the domain-IP factor. check builds an IP value straight from the URL and returns it as
 * the result; the logger and connection settings play no part.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.ip.data.IP;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer.FactorAnalyzerLogger;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

public class DomainIpAnalyzer extends FactorAnalyzer<IP> {

	public DomainIpAnalyzer() {
		super(SearchEngineFactorsList.DOMAIN_IP_FACTOR_TYPE);
	}

	@Override
	public IP check(FactorAnalyzerLogger logger, ConnectionSettings cs, UnicodeURL url) throws IOException, InterruptedException {
		return new IP(url);
	}
}

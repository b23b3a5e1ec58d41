/*
 * Produces the contact-info factor for a URL. check builds a LoggingContactInfoCollector tied to
 * the caller's logger and connection settings, asks it for the contact info it finds at the URL,
 * and joins those entries into one string with ';' as the separator.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.ContactInfoCollector;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer.FactorAnalyzerLogger;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

public class ContactInfoAnalyzer extends FactorAnalyzer<String> {

	protected ContactInfoAnalyzer() {
		super(SearchEngineFactorsList.CONTACT_INFO_FACTOR_TYPE);
	}

	@Override
	public String check(final FactorAnalyzerLogger logger, ConnectionSettings cs, UnicodeURL url) throws IOException,
			InterruptedException {
		
		// A fresh collector is built on each call so that its log output reaches the logger passed
		// to this check; the default excluded-email list is handed on unchanged.
		ContactInfoCollector collector = new LoggingContactInfoCollector(this, cs, ContactInfoCollector.DEFAULT_EXCLUDED_EMAILS, logger);
		return StringUtil.merge(collector.getContactInfo(url), ';');
	}
}

/*
 * Adapts ContactInfoCollector so that every message the collector logs goes to the
 * FactorAnalyzerLogger given at construction. ContactInfoAnalyzer creates one of these per check
 * call.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.ContactInfoCollector;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;

class LoggingContactInfoCollector extends ContactInfoCollector {
	final FactorAnalyzer.FactorAnalyzerLogger logger;
	final ContactInfoAnalyzer analyzer;

	LoggingContactInfoCollector(ContactInfoAnalyzer analyzer, ConnectionSettings cs, String[] excludeEmails, FactorAnalyzer.FactorAnalyzerLogger logger) {
		super(cs, excludeEmails);
		this.analyzer = analyzer;
		this.logger = logger;
	}

	@Override
	protected void log(String s) {
		this.logger.log(s);
	}
}

/*
 * Service search engine registered as TEMPLATE_ENGINE, passing a constant second argument and the
 * strategy to its superclass and adding no behaviour of its own.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class TemplateEngine extends ServiceSearchEngine {
	protected TemplateEngine(SearchEngineHumanEmulationStrategy strategy) {
		super(SearchEngineListImpl.TEMPLATE_ENGINE, "", strategy);
	}
}

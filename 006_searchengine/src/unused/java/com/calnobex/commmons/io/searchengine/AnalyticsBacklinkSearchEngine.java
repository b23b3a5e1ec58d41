/*
 * Backlink search engine bound to the fixed analytics-backlinks type that keeps analytics settings
 * next to the API keys handed to its base class. Its parser and collector getters each wrap this
 * engine in a new helper object, and same-package code reads the settings through the static
 * accessor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.backlinks.BacklinksCollector;
import com.calnobex.commons.io.searchengine.searchengines.BackLinkSearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.IGoogleAnalyticsSettings;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEnginesAPIKeys;

public class AnalyticsBacklinkSearchEngine extends BaseBacklinkEngine implements BackLinkSearchEngine {
	private IGoogleAnalyticsSettings settings;

	public AnalyticsBacklinkSearchEngine(IGoogleAnalyticsSettings settings, ISearchEnginesAPIKeys apiKeys) {
		super(SearchEngineListImpl.ANALYTICS_BACKLINKS_TYPE, apiKeys);
		this.settings = settings;
	}

	public SearchEngine.SearchEngineParser getBackLinksParser() {
		// A new parser is built on every call, so parsers share no state except this engine.
		return new BacklinksParser(this);
	}

	public BacklinksCollector getBacklinksCollector() {
		return new BacklinksCollectorImpl(this);
	}

	/**
	 * Package-visible static access to the private settings field, so helpers holding an engine
	 * reference can read its settings.
	 */
	static IGoogleAnalyticsSettings getAnalyticsSettings(AnalyticsBacklinkSearchEngine engine) {
		return engine.settings;
	}
}

package com.calnobex.commons.io.searchengine;

/**
 * A search engine that finds the pages linking to a URL.
 */
public interface BackLinkSearchEngine {
	SearchEngine.SearchEngineParser getBackLinksParser();
}

/*
 * Adapts a suggestor's KeywordSuggestor.Logger to the search engine logging hook, so messages a
 * search engine logs reach that logger.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;

class SearchEngineListener extends SearchEngine.SearchEngineLogger {
    final KeywordSuggestor.Logger delegate;
    final MetaKeywordsSuggestor owner;

    SearchEngineListener(MetaKeywordsSuggestor owner, KeywordSuggestor.Logger delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void log(String message) {
        // Passes the text on unchanged; a null delegate would throw here.
        delegate.log(message);
    }
}

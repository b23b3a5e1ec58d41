/*
 * Forwards each KeywordCollector.Logger message unchanged to the wrapped KeywordSuggestor.Logger,
 * so collector code logs through a suggestor's logger. The owner is held but not consulted.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commons.io.searchengine.analyzers.KeywordCollector;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;

class OvertureLogger extends KeywordCollector.Logger {
    final KeywordSuggestor.Logger delegate;
    final OvertureSuggestor owner;

    OvertureLogger(OvertureSuggestor owner, KeywordSuggestor.Logger delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void log(String message) {
        delegate.log(message);
    }
}

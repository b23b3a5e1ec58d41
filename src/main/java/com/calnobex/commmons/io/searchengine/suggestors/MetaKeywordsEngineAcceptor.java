/*
 * Selects search engines for meta-keyword suggestion. An engine passes only if it is supported,
 * direct and major according to SearchEngineList.isMajor. The owner is kept but not read.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commons.io.searchengine.SearchEngineAcceptor;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

class MetaKeywordsEngineAcceptor extends SearchEngineAcceptor {
    final MetaKeywordsSuggestor owner;

    MetaKeywordsEngineAcceptor(MetaKeywordsSuggestor owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(SearchEngineType engine) {
        return engine.isSupported() && engine.isDirect() && SearchEngineList.isMajor(engine);
    }
}

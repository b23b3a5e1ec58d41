package com.calnobex.commmons.io.searchengine.keywords;

import com.calnobex.commmons.io.SearchEngineStringKey;
import com.calnobex.commons.io.searchengine.analyzers.KeywordCollector;
import com.calnobex.commons.io.searchengine.analyzers.KeywordCollectorList;
import com.calnobex.commons.io.searchengine.analyzers.KeywordCollectorType;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.util.StringKey;

import java.util.Arrays;
import java.util.List;

public class KeywordCollectorListImpl extends KeywordCollectorList {

    private static final KeywordCollectorType[] collectorTypes = {OVERTURE, WORDTRACKER_API, KEYWORD_DISCOVERY};

    private KeywordCollector overtureCollector;
    private KeywordCollector wordtrackerCollector;
    private KeywordCollector keywordDiscoveryCollector;
    private KeywordCollector googleKeywordToolCollector;

    public List<KeywordCollectorType> getKeywordCollectorTypes() {
        return Arrays.asList(collectorTypes);
    }

    protected synchronized KeywordCollector getOvertureKeywordCollector() {
        if (overtureCollector == null) {
            overtureCollector = new OvertureKeywordCollector();
        }
        return overtureCollector;
    }

    protected synchronized KeywordCollector getWordtrackerAPIKeywordCollector(KeywordCollectorsSettings settings) {
        if (wordtrackerCollector == null) {
            wordtrackerCollector = new WordtrackerApiKeywordCollector(settings.getWordtrackerSettings());
        }
        return wordtrackerCollector;
    }

    protected synchronized KeywordCollector getKeywordDiscoveryKeywordCollector() {
        if (keywordDiscoveryCollector == null) {
            keywordDiscoveryCollector = new KeywordDiscoveryCollector();
        }
        return keywordDiscoveryCollector;
    }

    protected synchronized KeywordCollector getGoogleKeywordToolKeywordCollector() {
        if (googleKeywordToolCollector == null) {
            googleKeywordToolCollector = new GoogleKeywordToolKeywordCollector();
        }
        return googleKeywordToolCollector;
    }

    private static final String keyPrefix = "";

    public StringKey createStringKey(KeywordCollectorType type) {
        return new SearchEngineStringKey(keyPrefix + type.getType());
    }
}

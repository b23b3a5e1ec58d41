/*
 * Supplies a keyword collector for each supported collector type, creating each one on first
 * request and reusing that instance afterwards. The Wordtracker getter picks between two cached
 * collectors from the settings on every call, while the Google and Yandex getters push the passed
 * settings into their cached instance each time. The Google forecast collector is built around the
 * shared keyword-planner instance, so both rely on one object. Every getter that builds or
 * configures a collector, except the none collector, is synchronized on this object.
 */
package com.calnobex.commmons.io.searchengine.keywords;

import com.calnobex.commons.io.searchengine.keyword.ExternalServicesSettings;
import com.calnobex.commons.io.searchengine.keyword.YandexWordstatSettings;
import com.calnobex.commons.io.searchengine.keyword.collectors.KeywordCollector;
import com.calnobex.commons.io.searchengine.keyword.collectors.KeywordCollectorList;
import com.calnobex.commons.io.searchengine.keyword.collectors.KeywordCollectorType;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.TermType;
import com.calnobex.commons.io.utils.stringkey.PopularityStringKey;
import com.calnobex.commons.localization.stringkey.StringKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KeywordCollectorListImpl extends KeywordCollectorList {

    /**
     * The order here is the order returned by getKeywordCollectorTypes.
     */
    private static final KeywordCollectorType[] collectorTypes = new KeywordCollectorType[] {
            KeywordCollectorType.GOOGLE_KEYWORD_PLANNER_KEYWORD_TOOL,
            KeywordCollectorType.GOOGLE_FORECAST_KEYWORD_TOOL,
            KeywordCollectorType.KEYWORD_DISCOVERY,
            KeywordCollectorType.YANDEX_WORDSTAT,
            KeywordCollectorType.NONE};

    /**
     * Each field is null until its getter first runs and is never set back to null, so each
     * collector is built at most once per instance of this class.
     */
    private KeywordCollector wordtrackerApiKeyCollector;
    private KeywordCollector wordtrackerCollector;
    private KeywordCollector keywordDiscoveryCollector;
    private YandexWordstatKeywordCollector yandexCollector;
    private GoogleKeywordPlannerKeywordCollector googleKeywordPlannerCollector;
    private GoogleForecastKeywordCollector googleForecastCollector;
    private KeywordCollector noneCollector;

    /**
     * Computed once at class load; every key built by createStringKey starts with it.
     */
    private static final String stringKeyPrefix = decode("");

    // XORs each character with a key cycling over five values
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key depends only on the position modulo 5, so for example indices 2 and 7 both
            // use the case 2 value, and because XOR undoes itself, decoding a result again gives
            // back the input.
            switch (index % 5) {
                case 0:
                    key = 67;
                    break;
                case 1:
                    key = 45;
                    break;
                case 2:
                    key = 3;
                    break;
                case 3:
                    key = 56;
                    break;
                default:
                    key = 49;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Returns a fixed-size view backed by the static array, so add and remove throw
     * UnsupportedOperationException, and set would change the order every caller sees.
     */
    @Override
    public List<KeywordCollectorType> getKeywordCollectorTypes() {
        return Arrays.asList(collectorTypes);
    }

    @Override
    protected KeywordCollector getWordtrackerKeywordCollector(ExternalServicesSettings ss) {
        // The choice is made afresh on each call, so changing the API-key flag switches between
        // two separately cached collectors, and both can end up created.
        if (ss.getWordtrackerSettings().isUseAPIKey()) {
            return getWordtrackerApiKeyCollector(ss);
        }
        return getWordtrackerCollector(ss);
    }

    /**
     * ss reaches only the constructor, so later calls with different settings get the same
     * instance unchanged.
     */
    private synchronized KeywordCollector getWordtrackerApiKeyCollector(ExternalServicesSettings ss) {
        if (wordtrackerApiKeyCollector == null) {
            wordtrackerApiKeyCollector = new WordtrackerApiKeyKeywordCollector(ss);
        }
        return wordtrackerApiKeyCollector;
    }

    private synchronized KeywordCollector getWordtrackerCollector(ExternalServicesSettings ss) {
        if (wordtrackerCollector == null) {
            wordtrackerCollector = new WordtrackerKeywordCollector(ss);
        }
        return wordtrackerCollector;
    }

    @Override
    protected synchronized KeywordCollector getKeywordDiscoveryKeywordCollector() {
        if (keywordDiscoveryCollector == null) {
            keywordDiscoveryCollector = new KeywordDiscoveryKeywordCollector();
        }
        return keywordDiscoveryCollector;
    }

    @Override
    protected synchronized KeywordCollector getGoogleForecastKeywordCollector(ExternalServicesSettings ess) {
        // On first creation this wraps the shared planner, which also applies the current Google
        // settings to it; the nested synchronized call re-enters the lock this method already
        // holds.
        if (googleForecastCollector == null)
            googleForecastCollector = new GoogleForecastKeywordCollector(getGoogleKeywordPlannerCollector(ess));

        // These calls run on every request, so the settings passed in most recently replace
        // whatever the cached instance held before.
        googleForecastCollector.a(ess.getGoogleAdwordsSettings());
        googleForecastCollector.a(TermType.KEYWORD);
        googleForecastCollector.a(Collections.<String>emptyList());

        return googleForecastCollector;
    }

    @Override
    protected KeywordCollector getGoogleKeywordPlannerKeywordCollector(ExternalServicesSettings ess) {
        return getGoogleKeywordPlannerCollector(ess);
    }

    @Override
    protected synchronized KeywordCollector getYandexKeywordCollector(YandexWordstatSettings yandexWordstatSettings) {
        if (yandexCollector == null) {
            yandexCollector = new YandexWordstatKeywordCollector();
        }

        // Applied on every call, not only at creation, so the cached instance carries the settings
        // from the latest request.
        yandexCollector.a(yandexWordstatSettings);

        return yandexCollector;
    }

    /**
     * One instance serves both the planner getter and the forecast collector, and each call
     * reconfigures it with the settings given.
     */
    protected synchronized GoogleKeywordPlannerKeywordCollector getGoogleKeywordPlannerCollector(ExternalServicesSettings ess) {
        if (googleKeywordPlannerCollector == null)
            googleKeywordPlannerCollector = new GoogleKeywordPlannerKeywordCollector();

        googleKeywordPlannerCollector.a(ess.getGoogleAdwordsSettings());
        googleKeywordPlannerCollector.a(TermType.KEYWORD);
        // Unlike the forecast collector, which takes the empty list through a, the planner
        // receives it through b.
        googleKeywordPlannerCollector.b(Collections.<String>emptyList());

        return googleKeywordPlannerCollector;
    }

    /**
     * Lazily creates one instance and reuses it like the other getters, but this method is not
     * synchronized.
     */
    @Override
    protected KeywordCollector getNoneKeywordCollector() {
        if (noneCollector == null) {
            noneCollector = new NoneKeywordCollector();
        }
        return noneCollector;
    }

    @Override
    public StringKey createStringKey(KeywordCollectorType keywordCollectorType) {
        // The key text is the prefix followed by the type string, so types with the same getType
        // value get the same key text.
        return new PopularityStringKey(stringKeyPrefix + keywordCollectorType.getType());
    }
}

/*
 * Supplies a BackLinkSearchEngineBase subclass with its two regular expressions, one for result
 * entries and one for the result count, both built from constants decoded once when the class
 * loads. The base URL given at construction is kept in a private field that only the static
 * baseUrlOf accessor reads. Subclasses choose the engine type and emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public abstract class AbstractPatternSearchEngine extends BackLinkSearchEngineBase {
    private String baseUrl;
    /**
     * Index 0 feeds getResultPattern and index 1 feeds getResultCountPattern, so the order of the
     * two decode calls decides which pattern is which.
     */
    private static final String[] patternSources = new String[]{decrypt("".toCharArray()), decrypt("".toCharArray())};

    protected AbstractPatternSearchEngine(SearchEngineType type, SearchEngineHumanEmulationStrategy strategy, String baseUrl) {
        super(type, strategy);
        this.baseUrl = baseUrl;
    }

    @Override
    protected Pattern getResultPattern() {
        // Pattern.compile builds a new Pattern on every call, so each caller gets its own compiled
        // instance rather than a cached one.
        return Pattern.compile(patternSources[0]);
    }

    @Override
    protected Pattern getResultCountPattern() {
        return Pattern.compile(patternSources[1]);
    }

    /**
     * Static package-level reader for the private baseUrl, since the class offers no instance
     * getter for it.
     */
    static String baseUrlOf(AbstractPatternSearchEngine engine) {
        return engine.baseUrl;
    }

    // XOR-decodes an embedded constant with a repeating five-value key
    private static String decrypt(char[] chars) {
        int i = 0;
        do {
            int key;
            // Index i takes key number i % 5, so index 7 uses case 2 and index 10 wraps back to
            // case 0.
            switch (i % 5) {
                case 0:
                    key = 68;
                    break;
                case 1:
                    key = 82;
                    break;
                case 2:
                    key = 47;
                    break;
                case 3:
                    key = 69;
                    break;
                default:
                    key = 49;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < chars.length);
        // Interning makes equal decoded strings share one pooled instance.
        return new String(chars).intern();
    }
}

/*
 * Configures a pattern-driven search engine for the query type. The base PatternSearchEngine
 * receives the type and the human emulation strategy; this class supplies case-insensitive, DOTALL
 * result and link expressions, keeping the inherited URL extraction. Pattern texts are constants
 * restored at class load by xorChars and decodeString, each with keys of its own. The static
 * initializer also builds two shared patterns, which the package reads through primaryPattern()
 * and secondaryPattern().
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

import java.util.regex.Pattern;

public class QuerySearchEngine extends PatternSearchEngine {
    private static final Pattern primaryPattern;
    private static final Pattern secondaryPattern;
    /**
     * Index 0 is the result pattern and index 1 the link pattern. Both are decoded once, during
     * class initialization.
     */
    private static final String[] encodedStrings = new String[]{
            decodeString(xorChars(""))
            , decodeString(xorChars(""))
    };

    protected QuerySearchEngine(SearchEngineHumanEmulationStrategy humanStrategy) {
        super(SearchEngineListImpl.QUERY_TYPE, humanStrategy);
    }

    public SearchEngine.SearchEngineParser getQueryParser() {
        try {
            // The true flag is passed straight to QueryParser, together with this engine.
            return new QueryParser(this, true);
        } catch (Throwable e) {
            // Any exception, checked or not, is rethrown unchanged. The throw keyword only tells
            // the compiler that this path ends.
            throw sneakyThrow(e);
        }
    }

    @Override
    protected Pattern getResultPattern() {
        // A new Pattern is compiled on each call; only the static pair is kept.
        return Pattern.compile(encodedStrings[0], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    @Override
    protected Pattern getLinkPattern() {
        return Pattern.compile(encodedStrings[1], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    static Pattern primaryPattern() {
        return primaryPattern;
    }

    static Pattern secondaryPattern() {
        return secondaryPattern;
    }

    // masks the only character of a one-character constant
    private static char[] xorChars(String s) {
        char[] ca = s.toCharArray();
        int length;
        do {
            length = ca.length;
            if (length >= 2) {
                return ca;
            }
        } while (length == 0);

        // A single character is XORed with 3, which is also decodeString's key for positions where
        // the index mod 5 is 4.
        ca[0] = (char) (ca[0] ^ 3);
        return ca;
    }

    // undoes the cyclic XOR masking of a string constant
    private static String decodeString(char[] ca) {
        int size = ca.length;
        int i = 0;

        do {
            char c = ca[i];
            // The keys cycle every five positions: 59, 56, 80, 114, 3, so index 6 takes 56.
            // Applying the same sequence a second time restores the input.
            switch (i % 5) {
                case 0:
                    c = (char) (c ^ 59);
                    break;
                case 1:
                    c = (char) (c ^ 56);
                    break;
                case 2:
                    c = (char) (c ^ 80);
                    break;
                case 3:
                    c = (char) (c ^ 114);
                    break;
                default:
                    c = (char) (c ^ 3);
            }

            ca[i] = c;
            i++;
        } while (i < size);

        // The result is interned, so equal decoded constants share one instance.
        return (new String(ca)).intern();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    static {
        // Both shared patterns ignore case and let '.' match line breaks.
        primaryPattern = Pattern.compile(decodeString(xorChars(""))
                , Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        secondaryPattern = Pattern.compile(decodeString(xorChars(""))
                , Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }
}

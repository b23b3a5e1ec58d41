/*
 * Configures a pattern-driven search engine for the back-links type. The base PatternSearchEngine
 * receives the type and the human emulation strategy; this class supplies the result and link
 * regular expressions and cleans up each extracted URL. All pattern texts and the charset name are
 * string constants restored when the class loads, by xorChars followed by decodeString. The static
 * initializer also builds two shared patterns, which the package reads through primaryPattern()
 * and secondaryPattern(). Each parser getter returns a new parser bound to this engine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.BackLinkSearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

import java.net.URLDecoder;
import java.util.regex.Pattern;

public class BackLinkSearchEngineImpl extends PatternSearchEngine implements BackLinkSearchEngine {
    private static final Pattern primaryPattern;
    private static final Pattern secondaryPattern;
    /**
     * Index 0 is the link pattern, index 1 the charset name used for URL decoding, and index 2 the
     * result pattern. Each entry is decoded once, during class initialization.
     */
    private static final String[] encodedStrings = new String[]{
            decodeString(xorChars(""))
            , decodeString(xorChars(""))
            , decodeString(xorChars(""))
    };

    public BackLinkSearchEngineImpl(SearchEngineHumanEmulationStrategy humanStrategy) {
        super(SearchEngineListImpl.BACK_LINKS_TYPE, humanStrategy);
    }

    public SearchEngine.SearchEngineParser getQueryParser() {
        try {
            return new PatternQueryParser(this);
        } catch (Throwable e) {
            // Any exception from the parser constructor, checked or not, is rethrown unchanged.
            // The throw keyword only tells the compiler that this path ends.
            throw sneakyThrow(e);
        }
    }

    public SearchEngine.SearchEngineParser getBackLinksParser() {
        return new BackLinksParser(this);
    }

    @Override
    protected Pattern getResultPattern() {
        // A new Pattern is compiled on every call, not cached like the static pair.
        return Pattern.compile(encodedStrings[2]);
    }

    @Override
    protected Pattern getLinkPattern() {
        return Pattern.compile(encodedStrings[0]);
    }

    @Override
    public String extractUrl(String cachedUrl) throws Exception {
        String url = super.extractUrl(cachedUrl);
        if (url == null || url.length() == 0) {
            url = "";
            // For a null or empty extract, a controlFlag of 0 returns the empty string at once.
            // Any other value sends the empty string through the decoding below.
            if (AbstractGoogleSearchEngine.controlFlag == 0) {
                return url;
            }
        }

        // URLDecoder turns '+' into a space, so stripping spaces afterwards removes those
        // characters as well. For example, "a%20b+c" decodes to "a b c" and ends as "abc".
        url = URLDecoder.decode(url, encodedStrings[1]).replaceAll(" ", "");
        return url;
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

        // A single character is XORed with 110, the same key that decodeString uses at positions
        // where the index mod 5 is 4.
        ca[0] = (char) (ca[0] ^ 110);
        return ca;
    }

    // undoes the cyclic XOR masking of a string constant
    private static String decodeString(char[] ca) {
        int size = ca.length;
        int i = 0;

        do {
            char c = ca[i];
            // The key cycles every five positions: 71, 6, 101, 70, 110, so index 7 takes 101. XOR
            // is its own inverse, so applying this sequence twice returns the input.
            switch (i % 5) {
                case 0:
                    c = (char) (c ^ 71);
                    break;
                case 1:
                    c = (char) (c ^ 6);
                    break;
                case 2:
                    c = (char) (c ^ 101);
                    break;
                case 3:
                    c = (char) (c ^ 70);
                    break;
                default:
                    c = (char) (c ^ 110);
            }

            ca[i] = c;
            i++;
        } while (i < size);

        // The result is interned, so equal decoded constants share one String instance.
        return (new String(ca)).intern();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    static {
        // The primary pattern ignores case and lets '.' match line breaks. The secondary pattern
        // uses the default flags.
        primaryPattern = Pattern.compile(decodeString(xorChars(""))
                , Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        secondaryPattern = Pattern.compile(decodeString(xorChars("")));
    }
}

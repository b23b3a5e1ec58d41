/*
 * Provides a web-based direct Bing search engine whose four regular expressions and default name
 * are decoded from embedded constants when the class loads. The constructor copies the URL and
 * language id from the engine type. Each query parser it creates receives this engine, and
 * package-level static accessors expose the private per-instance fields and the shared patterns to
 * other classes in the package. Subclasses choose their own type and name through the
 * three-argument constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.DirectSearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngine.SearchEngineParser;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public class BingSearchEngineBase extends WebBasedSearchEngine implements DirectSearchEngine {
    /**
     * Each constant passes through toChars and then decrypt, so a one-character constant gets the
     * extra key before the five-key rotation.
     */
    private static final Pattern firstPagePattern = Pattern.compile(decrypt(toChars("")));
    private static final Pattern titlePattern = Pattern.compile(decrypt(toChars("")));
    private static final Pattern linkPattern = Pattern.compile(decrypt(toChars("")));
    private static final Pattern snippetPattern = Pattern.compile(decrypt(toChars("")));
    private String url;
    private String languageId;
    private String name;
    private static final String defaultName = decrypt(toChars(""));
    public static int counter = 0;

    public BingSearchEngineBase(SearchEngineHumanEmulationStrategy strategy) {
        // Falls back to SearchEngineList.BING and the decoded default name.
        this(SearchEngineList.BING, defaultName, strategy);
    }

    public BingSearchEngineBase(SearchEngineType type, String name, SearchEngineHumanEmulationStrategy strategy) {
        super(type, strategy, false);
        this.name = name;
        // The URL and language id are copied once here, so this engine keeps the values the type
        // returned at construction time.
        this.url = type.getUrl();
        this.languageId = type.getLanguageId();
    }

    @Override
    public SearchEngineParser getQueryParser() {
        // Builds a new parser on each call and gives it this engine plus null as its second
        // argument.
        return new BingQueryParser(this, null);
    }

    protected Pattern getTitlePattern() {
        return titlePattern;
    }

    static Pattern getFirstPagePattern() {
        return firstPagePattern;
    }

    /**
     * The static accessors take an engine argument and let other classes in this package read its
     * private fields without instance getters.
     */
    static String urlOf(BingSearchEngineBase engine) {
        return engine.url;
    }

    static String nameOf(BingSearchEngineBase engine) {
        return engine.name;
    }

    static String languageIdOf(BingSearchEngineBase engine) {
        return engine.languageId;
    }

    static Pattern getSnippetPattern() {
        return snippetPattern;
    }

    static Pattern getLinkPattern() {
        return linkPattern;
    }

    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        // single-character constants get an extra key applied first
        if (chars.length == 1) {
            chars[0] ^= 0x23;
        }
        return chars;
    }

    // XOR-decodes an embedded constant with a repeating five-value key
    private static String decrypt(char[] chars) {
        int i = 0;
        // The length guard lets an empty array reach the String constructor without touching index
        // 0.
        if (chars.length > 0) do {
            int key;
            // Keys 81, 30, 127, 76 and 35 cycle by i % 5, so index 5 reuses 81 and index 8 uses
            // 76.
            switch (i % 5) {
                case 0:
                    key = 81;
                    break;
                case 1:
                    key = 30;
                    break;
                case 2:
                    key = 127;
                    break;
                case 3:
                    key = 76;
                    break;
                default:
                    key = 35;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < chars.length);
        // Interning makes equal decoded strings share one pooled instance.
        return new String(chars).intern();
    }
}

/*
 * Search engine that parses result pages with five regular expressions and a site domain, all
 * built from string literals at class load by XORing each char with one of five keys cycled by
 * index. Every pattern is compiled once and shared. The count, title and link overrides return the
 * static instances, and the parser reaches the page and snippet patterns and the engine's site
 * through static accessors. The public constructor fixes the type and site, while subclasses can
 * pass their own through the protected one.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

import java.util.regex.Pattern;

public class PatternSearchEngineB extends BaseSearchEngine {
    /**
     * Compiled without flags, so matching is case-sensitive and a dot does not match line breaks.
     */
    private static final Pattern pagePattern = Pattern.compile(decodeString(decodeChars("")));
    private static final Pattern countPattern = Pattern.compile(decodeString(decodeChars("")));
    private static final Pattern titlePattern = Pattern.compile(decodeString(decodeChars("")));
    private static final Pattern snippetPattern = Pattern.compile(decodeString(decodeChars("")));
    private static final Pattern linkPattern = Pattern.compile(decodeString(decodeChars("")));
    private String site;
    /**
     * Declared after the patterns, so it is built last during static initialization. The public
     * constructor reads it only after class initialization has finished.
     */
    private static final String siteDomain = decodeString(decodeChars(""));

    public PatternSearchEngineB(ISearchEngineHumanEmulationStrategy strategy) {
        this(SearchEngineListImpl.PATTERN_ENGINE_TYPE, siteDomain, strategy);
    }

    protected PatternSearchEngineB(SearchEngineType type, String site, ISearchEngineHumanEmulationStrategy strategy) {
        super(type, strategy);
        this.site = site;
    }

    public SearchEngine.SearchEngineParser getQueryParser() {
        return new PatternSearchEngineBParser(this, true);
    }

    @Override
    protected Pattern getCountPattern() {
        return countPattern;
    }

    @Override
    protected Pattern getTitlePattern() {
        return titlePattern;
    }

    @Override
    protected Pattern getLinkPattern() {
        return linkPattern;
    }

    // Accessors used by the query parser.
    static String siteOf(PatternSearchEngineB engine) {
        return engine.site;
    }

    static Pattern pagePattern() {
        return pagePattern;
    }

    static Pattern snippetPattern() {
        return snippetPattern;
    }

    private static char[] decodeChars(String text) {
        char[] chars = text.toCharArray();
        int length;
        do {
            length = chars.length;
            if (length >= 2) {
                return chars;
            }
        } while (length == 0);
        // Runs only for a one-char array. 0x6d is 109, the same key decodeString uses when index %
        // 5 == 4.
        chars[0] ^= 0x6d;
        return chars;
    }

    private static String decodeString(char[] chars) {
        int index = 0;
        do {
            int key;
            switch (index % 5) {
                case 0:
                    key = 82;
                    break;
                case 1:
                    key = 37;
                    break;
                case 2:
                    key = 30;
                    break;
                case 3:
                    key = 48;
                    break;
                default:
                    key = 109;
                    break;
            }
            // For example, index 8 gives 8 % 5 = 3, so the key is 48.
            chars[index] = (char) (chars[index] ^ key);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }
}

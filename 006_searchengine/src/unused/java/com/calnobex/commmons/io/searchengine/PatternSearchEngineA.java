/*
 * Search engine that reads result pages with regular expressions built from string literals when
 * the class loads, each char XORed with one of five keys cycled by index. Two patterns are
 * compiled once and shared with the query parser through static accessors. The count, title and
 * link overrides instead compile a new Pattern from the patterns array on every call. The query
 * string given at construction is kept for the parser, which the engine creates with itself as
 * argument.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

import java.util.regex.Pattern;

public class PatternSearchEngineA extends BaseSearchEngine {
    /**
     * Compiled once at class load with CASE_INSENSITIVE and DOTALL, so matches ignore case and a
     * dot also matches line breaks in page text.
     */
    private static final Pattern titlePattern = Pattern.compile(decodeString(decodeChars("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern linkPattern = Pattern.compile(decodeString(decodeChars("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private String queryString;
    private static final String[] patterns;

    public PatternSearchEngineA(SearchEngineType type, ISearchEngineHumanEmulationStrategy strategy, String queryString) {
        super(type, strategy);
        this.queryString = queryString;
    }

    public SearchEngine.SearchEngineParser getQueryParser() {
        return new PatternSearchEngineAParser(this);
    }

    @Override
    protected Pattern getCountPattern() {
        // Index 2 of patterns holds the count expression, while indexes 0 and 1 serve the title
        // and link overrides below.
        return Pattern.compile(patterns[2], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    @Override
    protected Pattern getTitlePattern() {
        return Pattern.compile(patterns[0], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    @Override
    protected Pattern getLinkPattern() {
        return Pattern.compile(patterns[1], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    // Accessors used by the query parser.
    static String queryStringOf(PatternSearchEngineA engine) {
        return engine.queryString;
    }

    static Pattern titlePattern() {
        return titlePattern;
    }

    static Pattern linkPattern() {
        return linkPattern;
    }

    static {
        patterns = new String[]{decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))};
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
        // Reached only for a one-char array. 0x6b is 107, the same key decodeString applies when
        // index % 5 == 4, while index 0 there gets key 27.
        chars[0] ^= 0x6b;
        return chars;
    }

    private static String decodeString(char[] chars) {
        int index = 0;
        do {
            int key;
            switch (index % 5) {
                case 0:
                    key = 27;
                    break;
                case 1:
                    key = 85;
                    break;
                case 2:
                    key = 10;
                    break;
                case 3:
                    key = 41;
                    break;
                default:
                    key = 107;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }
}

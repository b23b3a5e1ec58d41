/*
 * Search engine that parses result pages with patterns built at class load from string literals,
 * each char XORed with one of five keys cycled by index. A title pattern and a link pattern are
 * compiled once and shared with the parser through static accessors. The count, title and link
 * overrides compile a fresh Pattern from the patterns array on each call. No pattern here takes
 * flags, so all matching is case-sensitive. The query string from the constructor is kept for the
 * parser.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

import java.util.regex.Pattern;

public class PatternSearchEngineC extends BaseSearchEngine {
    private static final Pattern titlePattern = Pattern.compile(decodeString(decodeChars("")));
    private static final Pattern linkPattern = Pattern.compile(decodeString(decodeChars("")));
    private String queryString;
    /**
     * Filled by the static block, which runs after the two pattern fields above: index 0 is the
     * title, 1 the link and 2 the count.
     */
    private static final String[] patterns;

    public PatternSearchEngineC(SearchEngineType type, ISearchEngineHumanEmulationStrategy strategy, String queryString) {
        super(type, strategy);
        this.queryString = queryString;
    }

    public SearchEngine.SearchEngineParser getQueryParser() {
        return new PatternSearchEngineCParser(this, true);
    }

    @Override
    protected Pattern getCountPattern() {
        return Pattern.compile(patterns[2]);
    }

    @Override
    protected Pattern getTitlePattern() {
        return Pattern.compile(patterns[0]);
    }

    @Override
    protected Pattern getLinkPattern() {
        return Pattern.compile(patterns[1]);
    }

    // Accessors used by the query parser.
    static String queryStringOf(PatternSearchEngineC engine) {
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
        // Runs only for a one-char array. 0x28 is 40, equal to the key decodeString uses when
        // index % 5 == 4.
        chars[0] ^= 0x28;
        return chars;
    }

    private static String decodeString(char[] chars) {
        int index = 0;
        do {
            int key;
            switch (index % 5) {
                case 0:
                    key = 21;
                    break;
                case 1:
                    key = 88;
                    break;
                case 2:
                    key = 127;
                    break;
                case 3:
                    key = 89;
                    break;
                default:
                    key = 40;
                    break;
            }
            // For example, index 6 gives 6 % 5 = 1, so the key is 88.
            chars[index] = (char) (chars[index] ^ key);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }
}

/*
 * Implements a web search engine that can run direct queries and back-link lookups, each handled
 * by a parser object created on demand around this engine. Text fragments in labels and three
 * shared patterns (title, link and result) are restored from literals at class load, via
 * scrambleChars and then unscrambleString. Each instance wraps its query and back-link pattern
 * text in fixed fragments and compiles them once in the constructor. It also stores a language id
 * taken from the engine type, and a prefix. Package-level static accessors expose these
 * per-instance and shared values to the parser classes.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.BackLinkSearchEngine;
import com.calnobex.commons.io.searchengine.DirectSearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngine.SearchEngineParser;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public class MSNWebSearchEngine extends WebBasedSearchEngine implements DirectSearchEngine, BackLinkSearchEngine {
    private String languageId;
    private String prefix;
    private Pattern queryPattern;
    private Pattern backLinkPattern;
    /**
     * Static initialization finishes before any instance exists, so labels[4] is already decoded
     * when this initializer runs.
     */
    private final String urlLabel = labels[4];

    /**
     * Indexes 0 to 3 frame the per-instance patterns in the constructor, and indexes 5 and 6 are
     * the default query and back-link texts.
     */
    private static final String[] labels = new String[]{unscrambleString(scrambleChars(""))
            , unscrambleString(scrambleChars(""))
            , unscrambleString(scrambleChars(""))
            , unscrambleString(scrambleChars("")), unscrambleString(scrambleChars("")), unscrambleString(scrambleChars("")), unscrambleString(scrambleChars(""))};

    private static final Pattern titlePattern = Pattern.compile(unscrambleString(scrambleChars("")));
    private static final Pattern linkPattern = Pattern.compile(unscrambleString(scrambleChars("")));
    private static final Pattern resultPattern = Pattern.compile(unscrambleString(scrambleChars("")));

    public static boolean enabled;

    public MSNWebSearchEngine(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
        // Uses labels[5] as the query pattern text and labels[6] as the back-link text; the next
        // constructor adds an empty prefix.
        this(SearchEngineList.MSN, labels[5], labels[6], searchEngineHumanEmulationStrategy);
    }

    protected MSNWebSearchEngine(SearchEngineType searchEngineType, String queryPattern, String backLinkPattern, SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
        this(searchEngineType, "", queryPattern, backLinkPattern, searchEngineHumanEmulationStrategy);
    }

    protected MSNWebSearchEngine(SearchEngineType searchEngineType, String prefix, String queryPattern, String backLinkPattern, SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
        super(searchEngineType, searchEngineHumanEmulationStrategy);
        // The caller's text sits between fixed leading and trailing fragments, so passing X
        // compiles labels[1] + X + labels[3]. If the combined text is invalid regex syntax, the
        // constructor throws PatternSyntaxException.
        this.backLinkPattern = Pattern.compile(labels[1] + backLinkPattern + labels[3]);
        this.queryPattern = Pattern.compile(labels[2] + queryPattern + labels[0]);
        // Read once here; getLanguageId returns this stored value.
        this.languageId = searchEngineType.getLanguageId();
        this.prefix = prefix;
    }

    public SearchEngineParser getQueryParser() {
        // Creates a fresh parser on every call; both parser factories pass null as the second
        // argument.
        return new MSNQueryParser(this, null);
    }

    public SearchEngineParser getBackLinksParser() {
        return new MSNBackLinksParser(this, null);
    }

    protected Pattern getResultPattern() {
        return resultPattern;
    }

    static Pattern getLinkPattern() {
        return linkPattern;
    }

    /**
     * These static accessors take the instance explicitly, so the parser classes in this package
     * can read its private state.
     */
    static String getLanguageId(MSNWebSearchEngine instance) {
        return instance.languageId;
    }

    static String getPrefix(MSNWebSearchEngine instance) {
        return instance.prefix;
    }

    static Pattern getTitlePattern() {
        return titlePattern;
    }

    static Pattern getBackLinkPattern(MSNWebSearchEngine instance) {
        return instance.backLinkPattern;
    }

    static Pattern getQueryPattern(MSNWebSearchEngine instance) {
        return instance.queryPattern;
    }

    // Flips the first character of a one-character string; longer strings pass unchanged.
    private static char[] scrambleChars(String original) {
        char[] ca = original.toCharArray();
        int length;
        do {
            length = ca.length;
            if (length != 1) {
                return ca;
            }
        } while (length == 0);
        // For a one-character input, this XOR combines with unscrambleString's key 87 at index 0,
        // changing the character by 0x20 ^ 87 = 119 overall.
        ca[0] ^= 0x20;
        return ca;
    }

    // Applies the five-value XOR key to every character.
    private static String unscrambleString(char[] encrypted) {
        int i = 0;
        // The length check lets an empty array through unchanged, which yields an empty string.
        if (encrypted.length > 0) do {
            int key;
            // Same cycling scheme as the other XOR keys; for example, index 6 gives 6 % 5 = 1 and
            // so key 61.
            switch (i % 5) {
                case 0:
                    key = 87;
                    break;
                case 1:
                    key = 61;
                    break;
                case 2:
                    key = 94;
                    break;
                case 3:
                    key = 62;
                    break;
                default:
                    key = 32;
                    break;
            }
            encrypted[i] ^= key;
            i++;
        } while (i < encrypted.length);
        return new String(encrypted).intern();
    }
}

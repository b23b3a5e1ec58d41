/*
 * Supplies a search engine subclass whose matching patterns come from fixed literals restored at
 * class load by an XOR transform, and passes its type, name and human emulation strategy straight
 * to the base class. Both static fields are built once during class initialization. Each literal
 * goes through xorFirstChar, then decryptString, then Pattern.compile. getPatterns hands out that
 * one shared array, while getPrimaryPattern compiles the stored regex again on every call.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public class PatternedSearchEngine extends PatternedSearchEngineBase {
    /**
     * Kept as text rather than a Pattern, so getPrimaryPattern can compile it with its own flags.
     */
    private static final String regex = decryptString(xorFirstChar(""));
    private static final Pattern[] patterns = {Pattern.compile(decryptString(xorFirstChar("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Pattern.compile(decryptString(xorFirstChar("")))};

    protected PatternedSearchEngine(SearchEngineType searchEngineType, String engineName, SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
        super(searchEngineType, engineName, searchEngineHumanEmulationStrategy);
    }

    @Override
    protected Pattern getPrimaryPattern() {
        // Builds a new Pattern object on each call; callers get the same matching behaviour but
        // never the same instance.
        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    @Override
    protected Pattern[] getPatterns() {
        return patterns;
    }

    // Flips the first character of a one-character string; longer strings pass unchanged.
    private static char[] xorFirstChar(String original) {
        char[] ca = original.toCharArray();
        int length;
        do {
            length = ca.length;
            if (length >= 2) {
                return ca;
            }
        } while (length == 0);
        // For a one-character input, this XOR and decryptString's key 35 at index 0 both apply, so
        // the character changes by 0x36 ^ 35 = 21 overall.
        ca[0] ^= 0x36;
        return ca;
    }

    // Applies the five-value XOR key to every character.
    private static String decryptString(char[] encrypted) {
        int i = 0;
        do {
            int key;
            // The key cycles with the index modulo 5; for example, index 7 gives 7 % 5 = 2 and so
            // key 109.
            switch (i % 5) {
                case 0:
                    key = 35;
                    break;
                case 1:
                    key = 120;
                    break;
                case 2:
                    key = 109;
                    break;
                case 3:
                    key = 95;
                    break;
                default:
                    key = 54;
                    break;
            }
            encrypted[i] ^= key;
            i++;
        } while (i < encrypted.length);
        // Interning makes equal decoded strings share one pooled instance.
        return new String(encrypted).intern();
    }
}

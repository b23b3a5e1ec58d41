/*
 * Defines a pattern-based Google engine. Its constructor hands three things to
 * AbstractPatternSearchEngine2: the gh entry of SearchEngineListImpl, a string built once when the
 * class loads, and the caller's emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class GoogleGhSearchEngine extends AbstractPatternSearchEngine2 {
    private static final String gh;

    static
    {
        // XOR-decode the literal with a key that repeats every five characters
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            // The position cycles through 0 to 4, so characters 0, 5, 10 and so on are combined
            // with the same key.
            int position = index % 5;
            int key = position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? 5 : 53) : 118) : 74) : 126;
            chars[index] = (char)(chars[index] ^ key);
            ++index;
        } while (index < chars.length);
        // The result is interned, so an equal string elsewhere in the program resolves to this
        // same object.
        gh = new String(chars).intern();
    }

    public GoogleGhSearchEngine(SearchEngineHumanEmulationStrategy emulationStrategy) {
        super(SearchEngineListImpl.gh, gh, emulationStrategy);
    }
}

/*
 * Builds a regex-driven engine from three strings produced when the class loads. The third string
 * goes to the ThSearchEngineBase constructor. The first two are compiled for each instance into
 * the link and title patterns, which the base class obtains through the primary and secondary
 * getters.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

import java.util.regex.Pattern;

public class ThSearchEngine extends ThSearchEngineBase {
    /**
     * The static block has already filled patterns before any instance exists, so these compile
     * safely. Both patterns match case-insensitively, and with DOTALL a dot also matches line
     * breaks.
     */
    private Pattern titlePattern = Pattern.compile(patterns[1], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private Pattern linkPattern = Pattern.compile(patterns[0], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final String[] patterns;

    static
    {
        // All three entries are filled before the array is published to the static field.
        String[] decoded = new String[3];
        decoded[0] = decode("".toCharArray());
        decoded[1] = decode("".toCharArray());
        decoded[2] = decode("".toCharArray());
        patterns = decoded;
    }

    // XOR-decodes a literal with a key that repeats every five characters
    private static String decode(char[] chars) {
        int index = 0;
        do {
            int position = index % 5;
            // The position cycles through 0 to 4, so characters 0, 5, 10 and so on are combined
            // with the same key.
            int key = position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? 33 : 122) : 51) : 9) : 16;
            chars[index] = (char)(chars[index] ^ key);
            ++index;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    public ThSearchEngine(SearchEngineHumanEmulationStrategy emulationStrategy) {
        super(SearchEngineListImpl.th, emulationStrategy, patterns[2]);
    }

    /**
     * Primary is the pattern compiled from patterns[1], and secondary is the one compiled from
     * patterns[0], so the array order is the reverse of the getter order.
     */
    @Override
    protected Pattern getPrimaryPattern() {
        return this.titlePattern;
    }

    @Override
    protected Pattern getSecondaryPattern() {
        return this.linkPattern;
    }
}

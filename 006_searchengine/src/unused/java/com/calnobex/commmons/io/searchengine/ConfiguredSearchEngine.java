/*
 * Builds a search engine of the configured type and hands the superclass a fixed name that every
 * instance shares. A static initializer builds that name once, when the class loads, so it is
 * ready before any constructor runs. The initializer walks a string literal, XORs each char with
 * one of five keys chosen by index % 5, and interns the result.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;

public class ConfiguredSearchEngine extends ConfigurableSearchEngine {
    /**
     * Assigned only in the static block below, and final, so the block must assign it exactly once
     * before it ends.
     */
    private static final String engineName;

    public ConfiguredSearchEngine(ISearchEngineHumanEmulationStrategy strategy) {
        super(SearchEngineListImpl.CONFIGURED_TYPE, engineName, strategy);
    }

    // Decodes the obfuscated string constant.
    static {
        char[] source;
        int value = (source = "".toCharArray()).length;
        int index = 0;
        int length = value;
        char[] chars = source;
        // Picks the step to run: 1 is the bound check and 0 is the XOR of one char. A one-char
        // array starts at 0, so its only char is changed before the first bound check, while
        // longer arrays start with the check.
        byte state;
        if (value <= 1) {
            state = 0;
        } else {
            state = 1;
        }

        decode:
        while(true) {
            do {
                if (state != 0) {
                    if (length <= index) {
                        engineName = (new String(chars)).intern();
                        break decode;
                    }

                    state = 0;
                } else {
                    char[] target = chars;
                    int position = index;
                    switch(index % 5) {
                        case 0:
                            value = 48;
                            break;
                        case 1:
                            value = 99;
                            break;
                        case 2:
                            value = 40;
                            break;
                        case 3:
                            value = 51;
                            break;
                        default:
                            value = 124;
                    }

                    // The change is in place because chars and source are the same array. For
                    // example, index 7 gives 7 % 5 = 2, so the key is 40.
                    target[position] = (char)(target[position] ^ value);
                    ++index;
                    if (length != 0) {
                        state = 1;
                    } else {
                        chars = source;
                        index = length;
                    }
                }
            } while(length != 0);
        }
    }
}

/*
 * Typed search engine that passes its superclass the caller's type and strategy plus a fixed name
 * shared by every instance. The name is built once in a static initializer, which steps through a
 * string literal, XORs each char with one of five keys picked by index % 5, and interns the
 * result.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.searchengines.data.SearchEngineType;

public class TypedSearchEngine2 extends TypedNamedSearchEngine {
    /**
     * Final and assigned only in the static block, which must set it exactly once before the block
     * ends.
     */
    private static final String engineName;

    public TypedSearchEngine2(SearchEngineType type, ISearchEngineHumanEmulationStrategy strategy) {
        super(type, engineName, strategy);
    }

    // Decodes the obfuscated string constant.
    static {
        char[] source;
        int value = (source = "".toCharArray()).length;
        int index = 0;
        int length = value;
        char[] chars = source;
        // Switches between the bound check (1) and the XOR step (0). A one-char array starts at 0,
        // so its char is changed before any check, while a longer array starts with the check.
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
                            value = 33;
                            break;
                        case 1:
                            value = 36;
                            break;
                        case 2:
                            value = 43;
                            break;
                        case 3:
                            value = 67;
                            break;
                        default:
                            value = 85;
                    }

                    // The change is in place because chars and source are the same array. For
                    // example, index 4 falls to the default key 85.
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

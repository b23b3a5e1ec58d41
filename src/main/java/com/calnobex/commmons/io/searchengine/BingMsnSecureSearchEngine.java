/*
 * Bing engine variant for BING_MSN_SECURE_TYPE; its name is decoded once at class load and passed
 * with the emulation strategy to BingSearchEngineBase.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class BingMsnSecureSearchEngine extends BingSearchEngineBase {

    /**
     * As a static field this is set during class initialization, so it is ready before any
     * constructor call.
     */
    private static final String engineName = decodeToString("".toCharArray());

    public BingMsnSecureSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        super(SearchEngineListImpl.BING_MSN_SECURE_TYPE, engineName, humanEmulationStrategy);
    }

    // Deobfuscates a string by XOR with a five-value cycling key.
    private static String decodeToString(char[] chars) {
        // Each char is XORed in place with a key cycling 115, 36, 119, 127, 14 by position; for
        // example position 6 has 6 % 5 = 1 and uses 36.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 115;
                    break;
                case 1:
                    chars[i] ^= 36;
                    break;
                case 2:
                    chars[i] ^= 119;
                    break;
                case 3:
                    chars[i] ^= 127;
                    break;
                default:
                    chars[i] ^= 14;
                    break;
            }
        }
        return new String(chars).intern();
    }
}

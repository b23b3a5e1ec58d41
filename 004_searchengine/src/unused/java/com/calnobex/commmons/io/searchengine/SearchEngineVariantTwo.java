/*
 * A search engine built on ParameterizedSearchEngineB and fixed to the variant-two type. Its
 * lookup key is computed once at class load by decodeToString and passed after the strategy,
 * unlike variant one.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class SearchEngineVariantTwo extends ParameterizedSearchEngineB {

    private static final String lookupKey = decodeToString("".toCharArray());

    public SearchEngineVariantTwo(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        super(SearchEngineListImpl.VARIANT_TWO_TYPE, humanEmulationStrategy, lookupKey);
    }

    // Deobfuscates a string by XOR with a five-value cycling key.
    private static String decodeToString(char[] chars) {
        // Each character is XORed with the key at its index mod 5, so index 7 uses 7 % 5 = 2,
        // which is key 62. The array is changed in place and the interned string is returned.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 52;
                    break;
                case 1:
                    chars[i] ^= 2;
                    break;
                case 2:
                    chars[i] ^= 62;
                    break;
                case 3:
                    chars[i] ^= 6;
                    break;
                default:
                    chars[i] ^= 77;
                    break;
            }
        }
        return new String(chars).intern();
    }
}

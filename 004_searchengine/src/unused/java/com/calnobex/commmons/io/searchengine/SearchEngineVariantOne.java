/*
 * A search engine built on ParameterizedSearchEngineA and fixed to the variant-one type. Its
 * lookup key is computed once at class load by decodeToString and passed between the type and the
 * strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class SearchEngineVariantOne extends ParameterizedSearchEngineA {

    private static final String lookupKey = decodeToString("".toCharArray());

    public SearchEngineVariantOne(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        super(SearchEngineListImpl.VARIANT_ONE_TYPE, lookupKey, humanEmulationStrategy);
    }

    // Deobfuscates a string by XOR with a five-value cycling key.
    private static String decodeToString(char[] chars) {
        // Each character is XORed with the key at its index mod 5, so index 8 uses 8 % 5 = 3,
        // which is key 54. The array is changed in place and the interned string is returned.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 8;
                    break;
                case 1:
                    chars[i] ^= 79;
                    break;
                case 2:
                    chars[i] ^= 122;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 22;
                    break;
            }
        }
        return new String(chars).intern();
    }
}

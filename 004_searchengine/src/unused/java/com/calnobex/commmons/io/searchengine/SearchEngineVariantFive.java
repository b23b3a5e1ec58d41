/*
 * A search engine built on BingSearchEngineBase and fixed to the variant-five type. Its engine
 * name is computed once at class load by decodeToString and passed with the strategy to the base
 * class.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class SearchEngineVariantFive extends BingSearchEngineBase {

    private static final String engineName = decodeToString("".toCharArray());

    public SearchEngineVariantFive(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        super(SearchEngineListImpl.VARIANT_FIVE_TYPE, engineName, humanEmulationStrategy);
    }

    // Deobfuscates a string by XOR with a five-value cycling key.
    private static String decodeToString(char[] chars) {
        // Each character is XORed with the key at its index mod 5, so index 6 uses 6 % 5 = 1,
        // which is key 124. The array is changed in place and the interned string is returned.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 106;
                    break;
                case 1:
                    chars[i] ^= 124;
                    break;
                case 2:
                    chars[i] ^= 3;
                    break;
                case 3:
                    chars[i] ^= 49;
                    break;
                default:
                    chars[i] ^= 60;
                    break;
            }
        }
        return new String(chars).intern();
    }
}

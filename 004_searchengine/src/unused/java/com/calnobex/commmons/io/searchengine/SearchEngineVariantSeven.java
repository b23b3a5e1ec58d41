/*
 * A search engine built on BingSearchEngineBase and fixed to the variant-seven type. Its engine
 * name is computed once at class load by decodeToString and passed with the strategy to the base
 * class.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class SearchEngineVariantSeven extends BingSearchEngineBase {
    
    private static final String engineName = decodeToString("".toCharArray());

    public SearchEngineVariantSeven(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        super(SearchEngineListImpl.VARIANT_SEVEN_TYPE, engineName, humanEmulationStrategy);
    }

    // Deobfuscates a string by XOR with a five-value cycling key.
    private static String decodeToString(char[] chars) {
        // Each character is XORed with the key at its index mod 5, so index 9 uses 9 % 5 = 4, the
        // default key 10. The array is changed in place and the interned string is returned.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 56;
                    break;
                case 1:
                    chars[i] ^= 67;
                    break;
                case 2:
                    chars[i] ^= 110;
                    break;
                case 3:
                    chars[i] ^= 59;
                    break;
                default:
                    chars[i] ^= 10;
                    break;
            }
        }
        return new String(chars).intern();
    }
}

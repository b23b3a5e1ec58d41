/*
 * A search engine built on BingSearchEngineBase and fixed to the variant-three type. Its engine
 * name is computed once at class load by decodeToString and passed with the strategy to the base
 * class.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class SearchEngineVariantThree extends BingSearchEngineBase {

    private static final String engineName = decodeToString("".toCharArray());

    public SearchEngineVariantThree(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
        super(SearchEngineListImpl.VARIANT_THREE_TYPE, engineName, humanEmulationStrategy);
    }

    // Deobfuscates a string by XOR with a five-value cycling key.
    private static String decodeToString(char[] chars) {
        // Each character is XORed with the key at its index mod 5, so index 5 wraps to 5 % 5 = 0,
        // which is key 91. The array is changed in place and the interned string is returned.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 91;
                    break;
                case 1:
                    chars[i] ^= 87;
                    break;
                case 2:
                    chars[i] ^= 18;
                    break;
                case 3:
                    chars[i] ^= 104;
                    break;
                default:
                    chars[i] ^= 117;
                    break;
            }
        }
        return new String(chars).intern();
    }
}

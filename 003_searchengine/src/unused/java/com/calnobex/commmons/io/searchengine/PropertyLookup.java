/*
 * Wraps a caller-supplied Map and reads one value from it under a fixed key, decoded once at class
 * load with an index-keyed XOR. The read itself is delegated to com.StringDecoder.getString.
 */
package com.calnobex.commmons.io.searchengine;

import java.util.Map;

class PropertyLookup
{
    /**
     * A raw Map kept by reference rather than copied, so later changes the caller makes show up in
     * lookup.
     */
    private Map values;
    private static final String lookupKey = decode("".toCharArray());

    protected PropertyLookup(final Map values)
    {
        super();
        this.values = values;
    }

    public String lookup()
    {
        return com.StringDecoder.getString(this.values, lookupKey);
    }

    // XORs every char with a repeating five-value key
    private static String decode(char[] chars)
    {
        // Keys cycle through 45, 89, 126, 23, 33 by index % 5, so index 5 uses 45 again; the array
        // is overwritten in place.
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 45;
                    break;
                case 1:
                    key = 89;
                    break;
                case 2:
                    key = 126;
                    break;
                case 3:
                    key = 23;
                    break;
                default:
                    key = 33;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}

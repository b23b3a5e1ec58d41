/*
 * Builds the site part of a query for an owner engine. The site query is a fixed host prefix
 * joined to the IDN host of the query's search target, and the query prefix is left empty. The
 * host prefix is built once at class load by XORing each char with one of five keys cycled by
 * index. The private constructor is reached through the package-private one, which takes an
 * AccessMarker and ignores it.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.searchengines.SearchEngineQuery;

class SiteIndexedQueryBuilder extends EngineQueryBuilder {
    /**
     * Kept here with its OwnerKeyedEngine type, as well as being passed to the superclass.
     */
    final OwnerKeyedEngine owner;
    private static final String hostPrefix;

    private SiteIndexedQueryBuilder(OwnerKeyedEngine owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    protected String getQueryPrefix(SearchEngineQuery query) {
        return "";
    }

    @Override
    protected String getSiteQuery(SearchEngineQuery query) {
        // Precondition: the query must be a SiteIndexed, since any other type fails this cast with
        // a ClassCastException.
        SearchEngineQuery.SiteIndexed indexed = (SearchEngineQuery.SiteIndexed)query;
        return hostPrefix + indexed.getSearchQuery().getIDNHost();
    }

    // Lets the owner reach the private constructor.
    SiteIndexedQueryBuilder(OwnerKeyedEngine owner, AccessMarker marker) {
        this(owner);
    }

    // Decodes the obfuscated string constant.
    static {
        char[] source;
        int value = (source = "".toCharArray()).length;
        int index = 0;
        int length = value;
        char[] chars = source;
        // 1 runs the bound check and 0 the XOR step. Arrays longer than one char start with the
        // check.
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
                        hostPrefix = (new String(chars)).intern();
                        break decode;
                    }

                    state = 0;
                } else {
                    char[] target = chars;
                    int position = index;
                    switch(index % 5) {
                        case 0:
                            value = 103;
                            break;
                        case 1:
                            value = 1;
                            break;
                        case 2:
                            value = 6;
                            break;
                        case 3:
                            value = 18;
                            break;
                        default:
                            value = 125;
                    }

                    // The change is in place because chars and source are the same array. For
                    // example, index 3 gives 3 % 5 = 3, so the key is 18.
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

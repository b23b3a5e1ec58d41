/*
 * Sets up the superclass web engine with a fixed engine type and two endpoint strings, which are
 * decoded from XOR-encoded constants once when the class loads. The constructor passes the second
 * array element before the first, so the array order decides which superclass parameter each
 * endpoint fills.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class DualKeySearchEngine extends MSNWebSearchEngine
{
    private static final String endpoints[] = {
            decode( "" ),
            decode( "" )
    };

    public DualKeySearchEngine( SearchEngineHumanEmulationStrategy strategy)
    {
        // endpoints[1] is passed before endpoints[0]; swapping the array entries would swap the
        // superclass arguments.
        super(SearchEngineListImpl.DUAL_KEY_SEARCH_ENGINE_TYPE, endpoints[1], endpoints[0], strategy );
    }

    // Reverses the XOR encoding of the string constants
    private static String decode( String encoded )
    {
        char[] chars = encoded.toCharArray();
        int i = 0;
        do {
            int mask;
            // The masks repeat every five characters as 60, 26, 7, 84, 12; index 6 gives 6 % 5 =
            // 1, so mask 26. XOR undoes itself, so encoding uses the same masks.
            switch ( i % 5 ) {
                case 0:
                    mask = 60;
                    break;
                case 1:
                    mask = 26;
                    break;
                case 2:
                    mask = 7;
                    break;
                case 3:
                    mask = 84;
                    break;
                default:
                    mask = 12;
                    break;
            }
            chars[ i ] = (char) ( chars[ i ] ^ mask );
            i++;
        } while ( i < chars.length );
        return new String( chars ).intern();
    }

}

/*
 * Holds a per-instance base URL, plus compiled patterns and a query prefix that all subclasses
 * share; these are built once at class load from XOR-encoded constants. Each query passes through
 * formatQuery, which puts the fixed prefix in front of whatever the superclass produces.
 * getQueryParser hands this engine to a new PageQueryParser. Package code such as that parser can
 * read the base URL and both patterns through the static accessors.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine.SearchEngineParser;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public abstract class AbstractPatternSearchEngine extends HumanEmulatedSearchEngine
{
    /**
     * Compiled once during class initialization and shared by every instance; Pattern objects are
     * immutable, so threads can share them without locking.
     */
    private static final Pattern resultPattern = Pattern.compile( decode( "" ) );
    private static final Pattern urlPattern = Pattern.compile( decode( "" ) );

	private String baseUrl;
    private static final String queryPrefix = decode( "" );

    protected AbstractPatternSearchEngine( SearchEngineType searchEngineType, SearchEngineHumanEmulationStrategy strategy, String baseUrl)
    {
        super( searchEngineType, strategy );
		this.baseUrl = baseUrl;
    }

    @Override
	public String formatQuery( String query ) throws Exception
	{
		// The prefix is added after the superclass has formatted the query, so any encoding the
		// superclass applies never touches the prefix.
		return queryPrefix + super.formatQuery( query );
	}


	public SearchEngineParser getQueryParser()
	{
		return new PageQueryParser( this, true);
	}

	/**
	 * Static and package-level, taking the engine as an argument, so that package code can read
	 * the private field without a public getter.
	 */
	static String getBaseUrl( AbstractPatternSearchEngine engine ) {
		return engine.baseUrl;
	}

	static Pattern getResultPattern() {
		return resultPattern;
	}

	static Pattern getUrlPattern() {
		return urlPattern;
	}

	// Reverses the XOR encoding of the string constants; single characters carry an extra mask
	private static String decode( String encoded ) {
		char[] chars = encoded.toCharArray();
		if ( chars.length < 2 ) {
			// A one-character input is masked twice: once with 0x2e here, then again with 95 at
			// index 0 in the loop below.
			chars[ 0 ] ^= 0x2e;
		}
		int i = 0;
		do {
			int mask;
			// The mask cycles by index modulo 5 through 95, 75, 82, 108 and 46; for example, index
			// 7 gives 7 % 5 = 2, so mask 82.
			switch ( i % 5 ) {
				case 0:
					mask = 95;
					break;
				case 1:
					mask = 75;
					break;
				case 2:
					mask = 82;
					break;
				case 3:
					mask = 108;
					break;
				default:
					mask = 46;
					break;
			}
			chars[ i ] = (char) ( chars[ i ] ^ mask );
			i++;
		} while ( i < chars.length );
		// intern returns the pooled instance, so equal decoded strings share one object.
		return new String( chars ).intern();
	}

}

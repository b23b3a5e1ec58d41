/*
 * Provides a web-based search engine that keeps its type's URL and two regular expressions for
 * result parsing. The public constructor binds it to SearchEngineListImpl.DIRECT_WEB_TYPE, while
 * the protected one lets subclasses supply a different type. getQueryParser pairs a new
 * SearchResultParser with this engine, and the package-level static getters expose the URL and
 * both patterns. The patterns are compiled once, when the class loads.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.DirectSearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngine.SearchEngineParser;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public class DirectWebSearchEngine extends WebBasedSearchEngine implements DirectSearchEngine {
	private final String url;
	private static final Pattern resultCountPattern;
	private static final Pattern alternatePattern;

	public DirectWebSearchEngine(SearchEngineHumanEmulationStrategy strategy) {
		this(SearchEngineListImpl.DIRECT_WEB_TYPE, strategy);
	}

	protected DirectWebSearchEngine(SearchEngineType type, SearchEngineHumanEmulationStrategy strategy) {
		super(type, strategy);
		// The URL is copied from the type once, at construction, so the engine keeps the value the
		// type reported at that moment.
		this.url = type.getUrl();
	}

	@Override
	public SearchEngineParser getQueryParser() {
		return new SearchResultParser(this, null);
	}

	/**
	 * A static accessor that takes the engine instance lets other code in the package read the
	 * private url field without a public getter.
	 */
	static String getUrl(DirectWebSearchEngine engine) {
		return engine.url;
	}

	static Pattern getAlternatePattern() {
		return alternatePattern;
	}

	static Pattern getResultCountPattern() {
		return resultCountPattern;
	}

	// pattern sources are stored XOR-masked with a rotating five-value key
	static {
		// Position n in sources becomes decoded[n]; index 0 feeds resultCountPattern and index 1
		// alternatePattern, so the array order must match the assignments below.
		String[] sources = {"", ""};
		String[] decoded = new String[sources.length];
		for (int n = 0; n < sources.length; n++) {
			char[] chars = sources[n].toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int key;
				// The key repeats every five characters: character 7 gives 7 % 5 = 2 and uses 68,
				// and character 10 wraps back to 76.
				switch (i % 5) {
				case 0:
					key = 76;
					break;
				case 1:
					key = 15;
					break;
				case 2:
					key = 68;
					break;
				case 3:
					key = 78;
					break;
				default:
					key = 109;
				}
				chars[i] = (char) (chars[i] ^ key);
			}
			decoded[n] = new String(chars).intern();
		}
		// Compiling inside the static initializer means a malformed source throws during class
		// loading, surfacing as an ExceptionInInitializerError for the first user of the class.
		resultCountPattern = Pattern.compile(decoded[0]);
		alternatePattern = Pattern.compile(decoded[1]);
	}
}

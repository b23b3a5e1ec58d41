/*
 * Defines a URL-based engine on PatternSearchEngine that, at construction, fixes its address as
 * the engine type's URL followed by a suffix and keeps the query it was given. Masked constant
 * texts are unmasked once at class load into a static array and a shared default pattern. Each
 * instance then compiles its own two-element pattern array from those texts. The primary and
 * secondary hooks compile new Pattern objects per call, and package-level static accessors expose
 * an engine's url and query.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public class UrlSearchEngine extends PatternSearchEngine {

	private final String url;

	private String query;

	/**
	 * This instance initializer reads the static strings array. Class initialization fills that
	 * array before any instance exists, so the forward reference is legal and sees the decoded
	 * values.
	 */
	private final Pattern[] patterns = {
		Pattern.compile(strings[4], Pattern.CASE_INSENSITIVE | Pattern.DOTALL),
		Pattern.compile(strings[3])
	};

	private static final String[] strings = {
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare(""))
	};
	private static final Pattern defaultPattern;

	static {
		defaultPattern = Pattern.compile(decode(prepare("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	}

	public UrlSearchEngine(SearchEngineHumanEmulationStrategy searchEngineHumanEmulation) {
		// The public entry uses the URL engine type and an empty query.
		this(SearchEngineListImpl.URL_ENGINE_TYPE, "", searchEngineHumanEmulation);
	}

	protected UrlSearchEngine(SearchEngineType searchEngineType, String query, SearchEngineHumanEmulationStrategy searchEngineHumanEmulation) {
		this(searchEngineType, query, searchEngineHumanEmulation, true);
	}

	protected UrlSearchEngine(SearchEngineType searchEngineType, String query, SearchEngineHumanEmulationStrategy searchEngineHumanEmulation, boolean test) {
		super(searchEngineType, searchEngineHumanEmulation);
		this.query = query;
		this.url = this.buildUrl(searchEngineType);
	}

	private String buildUrl(SearchEngineType searchEngineType) {
		// getSuffix is overridable and is called from the constructor. A subclass override
		// therefore runs before that subclass's own fields are initialized and must not depend on
		// them.
		return searchEngineType.getUrl() + this.getSuffix();
	}

	protected String getSuffix() {
		return strings[0];
	}

	@Override
	protected Pattern getPrimaryPattern() {
		return Pattern.compile(strings[1]);
	}

	@Override
	protected Pattern getSecondaryPattern() {
		return Pattern.compile(strings[2], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	}

	public SearchEngine.SearchEngineParser getQueryParser() {
		return new SearchEngineWrapper(this);
	}

	static String urlOf(UrlSearchEngine engine) {
		return engine.url;
	}

	static String queryOf(UrlSearchEngine engine) {
		return engine.query;
	}

	protected Pattern getDefaultPattern() {
		return defaultPattern;
	}

	protected Pattern[] getPatterns() {
		// Returns the instance's own array, so any change a caller makes to its entries is seen by
		// this engine.
		return this.patterns;
	}

	// pre-masks the character of a one-character string; an empty string keeps this loop spinning
	private static char[] prepare(String s) {
		char[] chars = s.toCharArray();
		while (chars.length < 2) {
			if (chars.length != 0) {
				chars[0] ^= 0x13;
				break;
			}
		}
		return chars;
	}

	// XORs every character with a repeating five-value key
	private static String decode(char[] chars) {
		int i = 0;
		do {
			int key;
			// The keys 41, 122, 16, 23 and 19 repeat by position. A one-character string is first
			// XORed with 0x13 in prepare and then with 41 here.
			switch (i % 5) {
				case 0:
					key = 41;
					break;
				case 1:
					key = 122;
					break;
				case 2:
					key = 16;
					break;
				case 3:
					key = 23;
					break;
				default:
					key = 19;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}
}

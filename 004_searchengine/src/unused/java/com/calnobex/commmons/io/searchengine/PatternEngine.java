/*
 * Search engine whose result pattern and display name are decoded once when the class loads.
 * prepare copies the string's chars and, only for a one-char string, XORs that char with 0x1e.
 * decode then XORs every char with a five-key cycle. getResultPattern hands the shared compiled
 * Pattern to HumanSearchEngineImpl.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

import java.util.regex.Pattern;

public class PatternEngine extends HumanSearchEngineImpl {
	private static final String engineName;

	/**
	 * Compiled once and shared by every instance. DOTALL lets a match span line breaks in a page,
	 * and matching ignores case.
	 */
	private static final Pattern resultPattern = Pattern
			.compile(decode(prepare("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	static {
		engineName = decode(prepare(""));
	}

	public PatternEngine(SearchEngineHumanEmulationStrategy strategy) {
		// engineName is set by the static initializer, so it is ready before any constructor runs.
		super(SearchEngineListImpl.PATTERN_ENGINE, strategy, engineName);
	}

	@Override
	protected Pattern getResultPattern() {
		return resultPattern;
	}

	// Single-character strings carry an extra XOR on their only char
	private static char[] prepare(String encoded) {
		char[] chars = encoded.toCharArray();
		// For a one-char input the char is XORed twice, first with 0x1e here and then with key 80
		// in decode. Longer inputs skip this step.
		if (chars.length == 1) {
			chars[0] ^= 0x1e;
		}
		return chars;
	}

	// Reverses the XOR obfuscation of the string constants
	private static String decode(char[] chars) {
		// Writes into the passed array in place, so prepare must return a fresh copy.
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 80;
				break;
			case 1:
				key = 115;
				break;
			case 2:
				key = 56;
				break;
			case 3:
				key = 79;
				break;
			default:
				key = 30;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}

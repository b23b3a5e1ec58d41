/*
 * Keyword suggestor that fetches one suggestion page and pulls keywords out of it. suggest
 * URL-encodes the keyword with the charset in fragments[1] and appends it to fragments[2]. It
 * reads that page with a new PageReader built from the given settings and passes the text to
 * parseKeywords. All strings and the pattern are produced at class load by decodeChars followed by
 * decodeString.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.SearchEngineWizardController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoogleCompleteSuggestor extends KeywordSuggestor {
	/**
	 * Index 0 is the marker searched for in the page, index 1 the charset name and index 2 the URL
	 * prefix.
	 */
	private static final String[] fragments = { decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")) };
	/**
	 * Compiled once with CASE_INSENSITIVE and DOTALL; group 1 of each match is taken as one
	 * keyword.
	 */
	private static final Pattern pattern = Pattern.compile(decodeString(decodeChars("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	public GoogleCompleteSuggestor() {
		super(KeywordSuggestorList.GOOGLE_KEYWORD_COMPLETE_SUGGESTOR_TYPE);
	}

	public Collection<String> suggest(PageReaderSettings readerSettings, SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy strategy, String keyword, KeywordSuggestor.Logger logger,
			CaptchaRequestor captchaRequestor, KeywordCollectorsSettings settings) throws IOException, InterruptedException {
		// Encoding before concatenation keeps spaces and reserved characters in the keyword from
		// breaking the URL.
		keyword = URLEncoder.encode(keyword, fragments[1]);
		String content = (new PageReader(readerSettings)).readPage(new UnicodeURL(fragments[2] + keyword));
		return parseKeywords(content);
	}

	/**
	 * The wizard step that follows this suggestor.
	 */
	public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
		return SearchEngineWizardController.class;
	}

	private static List<String> parseKeywords(String source) {
		// Read once, so a change to the flag during parsing has no effect on this call.
		int flag = KeywordSuggestorBase.flag;
		List<String> keywords = new ArrayList<String>();
		// Without the marker the page yields an empty list rather than an error.
		int index = source.indexOf(fragments[0]);
		if (index == -1) {
			return keywords;
		}
		// Matching starts right after the marker, so text before it is never scanned.
		source = source.substring(index + fragments[0].length());
		Matcher matcher = pattern.matcher(source);

		// Keywords are returned in page order and duplicates are kept; a flag value other than 0
		// stops after the first match.
		do {
			if (!matcher.find()) {
				break;
			}

			String keyword = matcher.group(1);
			keywords.add(keyword);
		} while (flag == 0);

		return keywords;
	}

	// A one-character string gets its character XORed with a fixed key; longer ones are returned as they are
	private static char[] decodeChars(String value) {
		char[] charArray = value.toCharArray();
		int length;
		do {
			length = charArray.length;
			if (length >= 2) {
				return charArray;
			}
		} while (length == 0);
		// Reached only for a one-character array; for example, a character XORed with 19 flips its
		// bits 0, 1 and 4.
		charArray[0] ^= 19;
		return charArray;
	}

	// XORs every character with a repeating five-value key
	private static String decodeString(char[] charArray) {
		// Keys by index mod 5 are 0x57, 0x48, 0x5F, 0x67 and 0x13, so index 8 uses 0x67; the array
		// is changed in place before being wrapped and interned.
		int index = 0;
		int length = charArray.length;
		do {
			int key;
			switch (index % 5) {
			case 0:
				key = '\u0057';
				break;
			case 1:
				key = '\u0048';
				break;
			case 2:
				key = '\u005f';
				break;
			case 3:
				key = '\u0067';
				break;
			default:
				key = '\u0013';
			}

			charArray[index] = (char) (charArray[index] ^ key);
			index++;
		} while (index < length);

		return (new String(charArray)).intern();
	}

}

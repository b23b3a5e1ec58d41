/*
 * Fetches keyword suggestions for one keyword from a single web page and pulls them out of the
 * page text with a regular expression. suggest URL-encodes the keyword with the charset named by
 * fragments[3], joins it with fixed URL pieces and the query parameter from KeywordSuggestorBase,
 * reads the page through PageReader and hands the text to parseSuggestions. All text constants are
 * built once at class load by passing each literal through decodeChars and then decodeString. The
 * settings, strategy, logger and captcha arguments of suggest are not used.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.SearchEnginePresentationController;
import com.calnobex.commmons.io.SearchEngineWizardController;
import com.calnobex.commons.controllers.PresentationController;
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

public class WordtrackerFreeSuggestor extends KeywordSuggestorBase {
	/**
	 * Six shared pieces: indexes 0 and 1 are the start and end markers of the suggestion block in
	 * parseSuggestions, while 2, 5 and 4 surround the keyword in the request URL and 3 names the
	 * charset for URLEncoder.
	 */
	private static final String[] fragments = { decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")) };
	/**
	 * Applied only to the marked block; group 1 must hold a decimal frequency and group 2 the
	 * suggested phrase.
	 */
	private static final Pattern pattern = Pattern.compile(decodeString(decodeChars("")));

	public WordtrackerFreeSuggestor() {
		super(KeywordSuggestorList.WORDTRACKER_FREE_SUGGESTOR_TYPE);
	}

	public Collection<String> suggest(PageReaderSettings readerSettings, SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy strategy, String keyword, KeywordSuggestor.Logger logger,
			CaptchaRequestor captchaRequestor, KeywordCollectorsSettings settings) throws IOException, InterruptedException {
		// URLEncoder throws UnsupportedEncodingException, an IOException, when fragments[3] names
		// no known charset.
		String encodedKeyword = URLEncoder.encode(keyword, fragments[3]);
		// The order is fixed: fragments[2], the encoded keyword, fragments[5], the base class's
		// query parameter, then fragments[4].
		String url = fragments[2] + encodedKeyword + fragments[5] + getQueryParameter() + fragments[4];
		String content = (new PageReader(readerSettings)).readPage(new UnicodeURL(url));
		return parseSuggestions(content);
	}

	public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
		return SearchEngineWizardController.class;
	}

	/**
	 * Returns an empty, modifiable list when the start marker is absent; otherwise only the text
	 * after that marker and before the next end marker is searched, so for markers M and N in
	 * "xMaNb" only "a" is scanned.
	 */
	private static Collection<String> parseSuggestions(String source) {
		int flag = KeywordSuggestorBase.flag;
		List<String> suggestions = new ArrayList<String>();
		int index = source.indexOf(fragments[0]);
		if (index == -1) {
			return suggestions;
		} else {
			source = source.substring(index + fragments[0].length());
			// The end marker is searched only after the start marker, so an earlier occurrence is
			// ignored; without one the block runs to the end of the page.
			int end = source.indexOf(fragments[1]);
			String substring = end == -1 ? source : source.substring(0, end);
			Matcher matcher = pattern.matcher(substring);

			// Each match adds one suggestion in page order and duplicates are kept; the loop
			// repeats only while the shared KeywordSuggestorBase.flag is zero, otherwise it stops
			// after the first match.
			do {
				if (!matcher.find()) {
					return suggestions;
				}

				String suggestedKeywordFrequency = matcher.group(1);

				try {
					// The frequency is parsed only as a check; a non-numeric value prints a stack
					// trace but the phrase in group 2 is still added.
					Integer.parseInt(suggestedKeywordFrequency, 10);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}

				String suggestedKeyword = matcher.group(2);
				suggestions.add(suggestedKeyword);
			} while (flag == 0);

			return suggestions;
		}
	}

	/**
	 * Names the presentation controller, while getNextWiazdControllerClass above names the wizard
	 * step that follows.
	 */
	public Class<? extends PresentationController> getControllerClass() {
		return SearchEnginePresentationController.class;
	}

	// A one-character string gets its character XORed with a fixed key; longer ones are returned as they are
	private static char[] decodeChars(String value) {
		char[] chars = value.toCharArray();
		int length;
		do {
			length = chars.length;
			if (length >= 2) {
				return chars;
			}
		} while (length == 0);
		chars[0] ^= 37;
		return chars;
	}

	// XORs every character with a repeating five-value key
	private static String decodeString(char[] value) {
		int offset = 0;
		int len = value.length;
		do {
			int key;
			switch (offset % 5) {
			case 0:
				key = 43;
				break;
			case 1:
				key = 125;
				break;
			case 2:
				key = 68;
				break;
			case 3:
				key = 37;
				break;
			default:
				key = 37;
			}

			value[offset] = (char) (value[offset] ^ key);
			offset++;
		} while (offset < len);

		return (new String(value)).intern();
	}
}

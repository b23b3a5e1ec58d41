/*
 * Gets suggestions for a keyword from one page: the keyword is percent-encoded in UTF-8 and
 * appended to baseUrl, the page is read through PageReader, and the first match of pattern yields
 * a comma-separated list that is split into the result. Both constants are built once at class
 * load by decodeChars then decodeString. The settings, strategy, logger and captcha arguments of
 * suggest are not used.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.SearchEngineWizardController;
import com.calnobex.commmons.io.searchengine.SearchEngineListImpl;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YahooSuggestor extends KeywordSuggestor {
	private static final Pattern pattern = Pattern.compile(decodeString(decodeChars("")));
	private static final String baseUrl = decodeString(decodeChars(""));

	/**
	 * Protected, so instances come only from this package or subclasses.
	 */
	protected YahooSuggestor() {
		super(KeywordSuggestorList.YAHOO_SUGGESTOR_TYPE);
	}

	public Collection<String> suggest(PageReaderSettings readerSettings, SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy strategy, String keyword, KeywordSuggestor.Logger logger,
			CaptchaRequestor captchaRequestor, KeywordCollectorsSettings settings) throws IOException, InterruptedException {
		int flag = KeywordSuggestorBase.flag;
		// URLEncoder turns spaces into "+", and each "+" is then replaced by "%20" (32 is hex 20),
		// so "red car" becomes "red%20car"; a literal plus was already encoded as "%2B" and is
		// left alone.
		keyword = StringUtil.replace(URLEncoder.encode(keyword, StandardCharsets.UTF_8), "+", '%' + Integer.toHexString(32).toUpperCase());
		String source = (new PageReader(readerSettings)).readPage(new UnicodeURL(baseUrl + keyword));
		Matcher matcher = pattern.matcher(source);
		// Only the first match counts, and its group 1 must hold the comma-separated list.
		if (matcher.find()) {
			String keywords = matcher.group(1);
			keywords = StringUtil.replace(keywords, "", "");
			return StringUtil.split(keywords, ',');
		} else {
			// When the shared KeywordSuggestorBase.flag is non-zero, a failed match also
			// increments SearchEngineListImpl.counter.
			if (flag != 0) {
				++SearchEngineListImpl.counter;
			}

			// Collections.emptyList is immutable, so a caller cannot add to the result of a failed
			// match.
			return Collections.emptyList();
		}
	}

	public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
		return SearchEngineWizardController.class;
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
		chars[0] ^= 39;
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
				key = 12;
				break;
			case 1:
				key = 88;
				break;
			case 2:
				key = 11;
				break;
			case 3:
				key = 6;
				break;
			default:
				key = 39;
			}

			value[offset] = (char) (value[offset] ^ key);
			offset++;
		} while (offset < len);

		return (new String(value)).intern();
	}
}

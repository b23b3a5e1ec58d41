/*
 * Asks a fixed suggestion URL for completions of a search string and returns them as a list. The
 * string is URL-encoded in UTF-8 with spaces written as %20 and appended to searchUrl, and the
 * page is read. The first group of the first resultPattern match is split on commas. Both
 * constants are built once, when the class loads, through xorChars and decodeString, the same two
 * steps as in WordTrackerFreeSuggestor but with other keys.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.KeywordSuggestorNextStepController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor.Logger;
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
	/**
	 * Group 1 of the first match holds the comma-separated suggestions.
	 */
	private static final Pattern resultPattern;
	private static final String searchUrl;
	
	/**
	 * Protected, so only subclasses or code in this package can create one.
	 */
	protected YahooSuggestor() {
		super(KeywordSuggestorList.YAHOO_SUGGESTOR_TYPE);
	}
	
	public Collection<String> suggest(PageReader reader, SearchEngineHumanEmulationStrategy strategy, SearchEnginesSettings settings,
	                                  String searchString, Logger log, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings collectorsSettings)
		throws IOException, InterruptedException {
		
		// URLEncoder writes spaces as '+'; they are swapped for %20, since Integer.toHexString(32)
		// gives "20", so red car is sent as red%20car.
		searchString = StringUtil.replace(URLEncoder.encode(searchString, StandardCharsets.UTF_8), "+", '%' + Integer.toHexString(32).toUpperCase());
		String data = reader.readPage(new UnicodeURL(searchUrl + searchString));
		Matcher matcher = resultPattern.matcher(data);
		// Only the first match counts; when there is none, an empty immutable list is returned.
		if (matcher.find()) {
			String line = matcher.group(1);
			line = StringUtil.replace(line, "", "");
			// Each comma-separated item becomes one suggestion, in page order.
			return StringUtil.split(line, ',');
		}
		return Collections.emptyList();
	}
	
	@SuppressWarnings({"unchecked"})
	@Override
	public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
		return KeywordSuggestorNextStepController.class;
	}

	// first step of the string constant decoding: a single character is masked with a fixed key
	private static char[] xorChars(String dataStr) {
		char[] dataChars = dataStr.toCharArray();

		int length;
		// Any length other than one, empty included, comes back unchanged.
		do {
			length = dataChars.length;
			if (length != 1)
				return dataChars;
		} while (length == 0);

		dataChars[0] ^= 0x2e;
		return dataChars;
	}

	// second step of the string constant decoding: every character is masked with a rotating key
	private static String decodeString(char[] dataChars) {
		// Position i is XORed with the key picked by i % 5: position 8 takes case 3 and is XORed
		// with 92, while positions 4, 9 and so on fall to the default 46. The string is interned
		// before it is returned.
		int index = 0;
		int doToBoolean = dataChars.length == 1?0:1;

		while(true) {
			int length = dataChars.length;
			if(doToBoolean != 0) {
				if(length <= index) {
					return (new String(dataChars)).intern();
				}

				doToBoolean = 0;
			}
			else {
				char[] dataChars1 = dataChars;
				int index1 = index;

				while(true) {
					char c = 0;
					switch(index % 5) {
						case 0:
							c = 73;
							break;
						case 1:
							c = 29;
							break;
						case 2:
							c = 49;
							break;
						case 3:
							c = 92;
							break;
						default:
							c = 46;
					}

					char current = dataChars1[index1];
					dataChars1[index1] = (char)(current ^ c);
					++index;
					length = dataChars.length;
					if(length != 0) {
						doToBoolean = 1;
						break;
					}

					index1 = length;
					dataChars1 = dataChars;
				}
			}
		}
	}

	static {
		// Set once, when the class loads, before any suggest call can read them.
		searchUrl = decodeString(xorChars(""));
		resultPattern = Pattern.compile(decodeString(xorChars("")));
	}
}

/*
 * Fetches a keyword suggestion page for a search string and returns the keywords listed on it.
 * suggest URL-encodes the string with the charset named in the fragments table, builds the URL
 * from fixed fragments and the suggestor's source, and reads the page through the PageReader.
 * parseSuggestions then cuts out the block between a start and an end marker and collects the
 * second group of each pattern match. The fragments and the pattern are built once, when the class
 * loads, by passing each constant through xorChars and then decodeString.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.KeywordSuggestorNextStepController;
import com.calnobex.commmons.io.WordTrackerFreeController;
import com.calnobex.commons.controllers.PresentationController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor.Logger;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordTrackerFreeSuggestor extends AbstractCollectorSuggestor {
	
	/**
	 * Group 1 of each match is read as a decimal count and group 2 as the keyword.
	 */
	private static final Pattern suggestionPattern;
	/**
	 * Used by position: 0 end marker, 1 start marker, 2 URL prefix, 3 charset name for URLEncoder,
	 * 4 URL suffix, 5 the text between the encoded string and the source.
	 */
	private static final String[] fragments;
	
	public WordTrackerFreeSuggestor() {
		super(KeywordSuggestorList.WORDTRACKER_FREE_SUGGESTOR_TYPE);
		
	}
	
	/**
	 * Reads the suggestion page for the search string and parses the keywords from it.
	 */
	@SuppressWarnings({"unchecked"})
	public Collection<String> suggest(PageReader reader, SearchEngineHumanEmulationStrategy strategy, SearchEnginesSettings settings, String searchString, Logger log, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings collectorsSettings) throws IOException, InterruptedException {
		// Encoding keeps spaces and reserved characters of the phrase from breaking the query; an
		// unknown charset name throws UnsupportedEncodingException, which is an IOException.
		searchString = URLEncoder.encode(searchString, fragments[3]);
		String url = fragments[2] + searchString + fragments[5] + getSource() + fragments[4];
		// PageReader throws InterruptedException before connecting if the thread was interrupted.
		String data = reader.readPage(new UnicodeURL(url));
		
		return parseSuggestions(data);
	}
	
	@SuppressWarnings({"unchecked"})
	@Override
	public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
		return KeywordSuggestorNextStepController.class;
	}
	
	/**
	 * No start marker gives an empty list, and a missing end marker lets the block run to the end
	 * of the page. Keywords are added in page order, duplicates kept.
	 */
	private static Collection<String> parseSuggestions(String data) {
		int abortFlag = AbstractCollectorSuggestor.abortFlag;
		Collection<String> suggestions = new ArrayList<String>();

		int indexOfSuggestionsStart = data.indexOf(fragments[1]);
		if (indexOfSuggestionsStart != -1) {
			// Everything up to and including the start marker is dropped, so the end marker is
			// searched for only after it.
			data = data.substring(indexOfSuggestionsStart + fragments[1].length());
			int indexOfSuggestionsEnd = data.indexOf(fragments[0]);
			String suggestionsBlock = indexOfSuggestionsEnd == -1 ? data : data.substring(0, indexOfSuggestionsEnd);
			Matcher matcher = suggestionPattern.matcher(suggestionsBlock);
			do {
				if (!matcher.find())
					return suggestions;
				String sCount = matcher.group(1);
				try {
					// The count is only checked, not kept; a non-number prints a stack trace and
					// the keyword is still added.
					Integer.parseInt(sCount, 10);
				} catch (NumberFormatException e) {
						e.printStackTrace();
				}
				suggestions.add(matcher.group(2));
			} while(abortFlag == 0);
		}
		return suggestions;
	}

	@Override
	public Class<? extends PresentationController> getControllerClass() {
		return WordTrackerFreeController.class;
	}

	// first step of the string constant decoding: a single character is masked with a fixed key
	private static char[] xorChars(String dataStr) {
		char[] dataChars = dataStr.toCharArray();

		int length;
		// Any length other than one, empty included, comes back unchanged; decodeString then
		// changes this same array in place.
		do {
			length = dataChars.length;
			if (length != 1)
				return dataChars;
		} while (length == 0);

		dataChars[0] ^= 0x38;
		return dataChars;
	}

	// second step of the string constant decoding: every character is masked with a rotating key
	private static String decodeString(char[] dataChars) {
		// Walks the array once, XORing position i with the key picked by i % 5, then returns the
		// interned string. For i = 7, 7 % 5 = 2 selects 109. doToBoolean switches between the
		// bounds check and a single XOR step.
		int index = 0;
		// A one-character array starts with the XOR step, any other with the bounds check.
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
							c = 56;
							break;
						case 1:
							c = 122;
							break;
						case 2:
							c = 109;
							break;
						case 3:
							c = 107;
							break;
						default:
							c = 56;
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
		fragments = new String[] {decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars(""))};
		suggestionPattern = Pattern.compile(decodeString(xorChars("")));
	}
}

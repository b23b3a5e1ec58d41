package com.calnobex.commons.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.htmlparser.Parser;
import org.htmlparser.filters.NodeClassFilter;
import org.htmlparser.tags.MetaTag;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

public final class StringUtil {
	private static final String WWW_PREFIX = "www.";
	private static final String KEYWORDS_META_NAME = "keywords";

	private StringUtil() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * @return the words of the string between the delimiters, trimmed; empty words are left out
	 */
	public static List<String> split(String s, char delimiter) {
		return split(s, String.valueOf(delimiter), true);
	}

	public static List<String> split(String s, char delimiter, boolean trim) {
		return split(s, String.valueOf(delimiter), trim);
	}

	public static List<String> split(String s, String delimiter) {
		return split(s, delimiter, true);
	}

	private static List<String> split(String s, String delimiter, boolean trim) {
		List<String> words = new ArrayList<String>();
		int start = 0;
		while (start <= s.length()) {
			int end = delimiter.length() == 0 ? -1 : s.indexOf(delimiter, start);
			if (end == -1) {
				end = s.length();
			}
			String word = trim ? s.substring(start, end).trim() : s.substring(start, end);
			if (word.length() > 0) {
				words.add(word);
			}
			start = end + Math.max(delimiter.length(), 1);
		}
		return words;
	}

	public static String[] stringCollectionToArray(Collection<String> strings) {
		return strings.toArray(new String[strings.size()]);
	}

	/**
	 * @return the words joined by single spaces
	 */
	public static String mergeWords(String[] words) {
		return String.join(" ", words);
	}

	public static String merge(Collection<String> strings, char delimiter) {
		return String.join(String.valueOf(delimiter), strings);
	}

	/**
	 * @return the string less every character that stands in chars
	 */
	public static String remove(String s, String chars) {
		StringBuilder result = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			if (chars.indexOf(c) == -1) {
				result.append(c);
			}
		}
		return result.toString();
	}

	public static String replace(String s, String what, String with) {
		return s.replace(what, with);
	}

	/**
	 * @return the host of the URL without its leading "www."
	 */
	public static String removeWWW(UnicodeURL url) {
		String host = url.getHost();
		return host.startsWith(WWW_PREFIX) ? host.substring(WWW_PREFIX.length()) : host;
	}

	/**
	 * @return the digits of group 1 of the pattern's first match in the text, or null when it does
	 *         not match or group 1 holds no digit
	 */
	public static String findNumber(Pattern pattern, String text) {
		Matcher matcher = pattern.matcher(text);
		String digits = matcher.find() ? matcher.group(1).replaceAll("\\D", "") : "";
		return digits.length() == 0 ? null : digits;
	}

	/**
	 * @return the content of the page's keywords meta tag, or null when the page has none
	 */
	public static String getMetaKeywords(String html) throws ParserException {
		NodeList metaTags = Parser.createParser(html, null).extractAllNodesThatMatch(new NodeClassFilter(MetaTag.class));
		for (int i = 0; i < metaTags.size(); i++) {
			MetaTag tag = (MetaTag) metaTags.elementAt(i);
			if (KEYWORDS_META_NAME.equalsIgnoreCase(tag.getMetaTagName())) {
				return tag.getMetaContent();
			}
		}
		return null;
	}
}

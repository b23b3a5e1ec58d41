/*
 * Collects related search phrases for a seed word by crawling a search engine's result pages down
 * to a limited depth. suggest starts crawl at depth 0. crawl fetches a page, and followLinks pulls
 * phrases out of the page sections matched by a pair of patterns; each new phrase joins the shared
 * result list and is crawled one level deeper. A further link found by RELATED_LINK_PATTERN is
 * fetched and mined the same way. When a request fails with HttpResponseIOExeption, solveCaptcha
 * shows the challenge image through the manager and resumes the crawl at the answer URL, with the
 * result and processed lists shared by every recursive call.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.searchengine.CaptchaImages;
import com.calnobex.commons.io.pagereader.HttpResponseIOExeption;
import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.ServiceBlockedException;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.IKeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.IProjectKeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.keyword.suggestors.KeywordSuggestorList;
import com.calnobex.commons.io.searchengine.keyword.suggestors.SingleWordKeywordSuggestor;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngineList;
import com.calnobex.commons.io.searchengine.searchengines.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.util.CommonsStringKey;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.StringKeyStorage;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.awt.Image;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoogleRelatedSuggestor extends SingleWordKeywordSuggestor {
	/**
	 * Exclusive depth limit: the seed runs at depth 0, so maxDepth 2 fetches the seed and the
	 * phrases found on its pages, but not the phrases found on theirs; maxDepth 0 fetches nothing
	 * and returns an empty list.
	 */
	private int maxDepth;
	
	/**
	 * Decoded once when the class loads and referred to below only by index.
	 */
	private final static String[] strings = {
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars("")),
			decodeString(xorChars(""))
		};

	private static final Pattern RELATED_LINK_PATTERN = Pattern.compile(decodeString(xorChars("")));
	
	public GoogleRelatedSuggestor(int maxDepth) {
	    super(KeywordSuggestorList.GOOGLE_RELATED_SEARCHES_TYPE);
		this.maxDepth = maxDepth;
	}
	

	protected Collection<String> suggest(PageReader reader, ISearchEngineSettings searchEngineSettings, Logger logger, 
			SearchEngineManager manager, IKeywordCollectorsSettings keywordCollectorsSettings, 
			IProjectKeywordCollectorsSettings projectKeywordCollectorsSettings, String word, Date keywordReceivedDate)
	throws IOException, InterruptedException {
		// keywords is both the result and the duplicate check in followLinks; processedKeywords
		// holds phrases whose page was already fetched, so a phrase reached by two paths is
		// crawled once.
		List<String> keywords = new ArrayList<String>();
		List<String> processedKeywords = new ArrayList<String>();
		
		logger.log(new CommonsStringKey(strings[3]).getString());
		crawl(manager, logger, reader, word, keywords, processedKeywords, 0, new UnicodeURL(strings[0] + word), 0);
		
		return keywords;
	}
	
	private void crawl(SearchEngineManager manager, Logger logger, PageReader reader, String keyword, List<String> addTo, List<String> processedKeywords, int depth, UnicodeURL url, int captchaAttempts)
	throws IOException, InterruptedException {
	    // Both checks run before any request, so a repeated or too-deep phrase costs no fetch.
	    if (depth >= maxDepth || processedKeywords.contains(keyword)) {
	        return;
        }

		try {
		    String response = fetchPage(reader, url, addTo);

			// The phrase is marked only after its first fetch succeeds, so a request that fails at
			// that point leaves it free to be retried once the challenge is answered.
			processedKeywords.add(keyword);

			followLinks(manager, logger, reader, addTo, processedKeywords, depth, response, strings[10], strings[12]);
			followLinks(manager, logger, reader, addTo, processedKeywords, depth, response, strings[8], strings[14]);

			// Only the first related link is followed, and the phrases it yields are crawled at
			// depth + 1, the same as those from the main page.
			Matcher m = RELATED_LINK_PATTERN.matcher(response);
			if (m.find()) {
			    url = new UnicodeURL(strings[7] + m.group(1).replaceAll(strings[9], ""));
				String relatedResponse = fetchPage(reader, url, addTo);
				
				followLinks(manager, logger, reader, addTo, processedKeywords, depth, relatedResponse, strings[13], strings[11]);
			}
		} catch (HttpResponseIOExeption e) {
		    processedKeywords.remove(keyword); // Если пришла Captcha, убираем его из списка обработанных, чтобы повторная попытка не была пропущена
			solveCaptcha(e, reader, manager, logger, keyword, addTo, processedKeywords, depth, captchaAttempts);
		}
	}

	private static String fetchPage(PageReader reader, UnicodeURL url, List<String> keywords) throws IOException, InterruptedException {
	    String response = reader.getContent(url).createPage();
	    // The block marker only counts while nothing has been collected yet; after the first
	    // phrase is found, such a page is returned and parsed like any other.
	    if (response.contains(strings[6]) && keywords.isEmpty()) {
            throw new ServiceBlockedException(url);
        }
	    return response;
	}

	/**
	 * Takes the first region matching sectionRegex (dot matches newlines, case ignored), then
	 * treats group 1 of each linkRegex match inside it as a phrase; a page without that region
	 * contributes nothing.
	 */
	private void followLinks(SearchEngineManager manager, Logger logger, PageReader reader, List<String> addTo, List<String> processedKeywords, int depth, String response, String sectionRegex, String linkRegex) throws IOException, InterruptedException {
		Pattern pattern;
		Matcher matcher;
		pattern = Pattern.compile(sectionRegex, Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(response);
		String section = matcher.find() ? matcher.group(0) : null;
		if (section != null) {
			pattern = Pattern.compile(linkRegex);
			matcher = pattern.matcher(section);

			while (matcher.find()) {
				String link = matcher.group(1).replaceAll(strings[1], "");
				link = link.trim();
				// Adding before recursing means that a phrase met again deeper down is skipped,
				// which keeps pages that link to each other from looping.
				if (!addTo.contains(link)) {
			        addTo.add(link);
					crawl(manager, logger, reader, link, addTo, processedKeywords, depth + 1, new UnicodeURL(strings[0] + link), 0);
				}
			}
		}
	}

	/**
	 * Reads the challenge image from the raw error body; if the manager allows another attempt, it
	 * asks for an answer and retries the same phrase at the same depth through the answer URL.
	 */
	private void solveCaptcha(HttpResponseIOExeption e, PageReader reader, SearchEngineManager manager, Logger logger, 
			String word, List<String> rawKeywords, List<String> processedKeywords, int depth,
			int captchaAttempts) throws IOException, InterruptedException {
		String errorContent = e.getErrorContent();

		Image image = CaptchaImages.readCaptchaImage(reader, e.getErrorContentRaw(), true);
	    // Post-increment hands the manager the count before this attempt, e.g. 0 on the first
	    // challenge, while the retry below carries 1.
	    if (image != null && manager.isShouldTryAgain(captchaAttempts++)) {
	        StringKey captchaKey = new CommonsStringKey(strings[2]).createExtension(new StringKeyStorage.Fixed(strings[4], SearchEngineList.GOOGLE.getName()));
	        logger.log(new CommonsStringKey(strings[5]).getString());
	        String captchaAnswer = manager.requestCaptcha(image, word, captchaKey);
	        logger.log(new CommonsStringKey(strings[3]).getString());
	        if (!StringUtil.isEmpty(captchaAnswer)) {
	            try {
	    			crawl(manager, logger, reader, word, rawKeywords, processedKeywords, depth, CaptchaImages.createCaptchaAnswerUrl(reader, captchaAnswer, errorContent, e.getRequestURL()), captchaAttempts);
	    			return;
	            } catch (HttpResponseIOExeption e1) {
	                solveCaptcha(e, reader, manager, logger, word, rawKeywords, processedKeywords, depth, captchaAttempts);
                    return;
	            }
	        }
	        // An empty answer aborts the whole run with CaptchaSkippedException instead of leaving
	        // just this phrase unfetched.
	        throw new WebBasedSearchEngine.CaptchaSkippedException();
	    }

	    // With no image, or a refusal from the manager, this phrase is dropped silently unless the
	    // count is already above 2.
	    if(captchaAttempts > 2) {
			throw new WebBasedSearchEngine.CaptchaSkippedException();
		}
	}

	// Decoding of the obfuscated string constants
	private static char[] xorChars(String s) {
		// Single-character inputs get an extra XOR with 0x73 before decodeString applies its own
		// keys.
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x73;
		}
		return chars;
	}

	private static String decodeString(char[] chars) {
		int i = 0;
		do {
			int key;
			// The key repeats every five characters, e.g. index 7 uses 7 % 5 = 2, which is key 57.
			switch (i % 5) {
				case 0:
					key = 62;
					break;
				case 1:
					key = 68;
					break;
				case 2:
					key = 57;
					break;
				case 3:
					key = 26;
					break;
				default:
					key = 115;
					break;
			}
			chars[i] ^= key;
			i++;
		} while (i < chars.length);
		// Interning makes equal decoded strings share one instance.
		return new String(chars).intern();
	}

}

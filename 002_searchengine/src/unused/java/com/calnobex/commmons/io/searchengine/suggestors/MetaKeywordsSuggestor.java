package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.SearchEngineWizardController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.htmlparser.util.ParserException;

public class MetaKeywordsSuggestor extends KeywordSuggestor {
	private static final String logFormat;

	public MetaKeywordsSuggestor() {
		super(KeywordSuggestorList.META_KEYWORDS_SUGGESTOR_TYPE);
	}

	public Collection<String> suggest(PageReaderSettings readerSettings, SearchEnginesSettings searchEnginesSettings, SearchEngineHumanEmulationStrategy strategy, String keyword, KeywordSuggestor.Logger logger,
			CaptchaRequestor captchaRequestor, KeywordCollectorsSettings settings) throws IOException, InterruptedException {
		int flag = KeywordSuggestorBase.flag;
		List<String> keywords = new ArrayList<String>();
		SearchEngineList engines = SearchEngineList.getInstance();
		List<SearchEngineType> searchEngineTypes = engines.getAcceptedSearchEngineTypes(new SearchEngineTypeFilter(this));
		SearchEngineQuery.Keyword seKeyword = new SearchEngineQuery.Keyword(keyword);
		Iterator<SearchEngineType> engineTypeIterator = searchEngineTypes.iterator();

		do {
			if (!engineTypeIterator.hasNext()) {
				break;
			}

			SearchEngineType engineType = engineTypeIterator.next();
			SearchResults results = engines.get(strategy, searchEnginesSettings, engineType).search(readerSettings, seKeyword);
			if (results != null) {
				Iterator<UnicodeURL> urlIterator = results.getFoundURLs().iterator();

				do {
					if (!urlIterator.hasNext()) {
						break;
					}

					UnicodeURL url = urlIterator.next();

					try {
						String metaKeywords = StringUtil.getMetaKeywords((new PageReader(readerSettings)).readPage(url));
						if (metaKeywords != null) {
							Iterator<String> metaKeywordIterator = StringUtil.split(metaKeywords, ',', false).iterator();

							do {
								if (!metaKeywordIterator.hasNext()) {
									break;
								}

								String metaKeyword = metaKeywordIterator.next().trim();
								if (!keywords.contains(metaKeyword)) {
									keywords.add(metaKeyword);
								}
							} while (flag == 0);
						}
					} catch (ParserException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				} while (flag == 0);
			}
		} while (flag == 0);

		System.err.println(String.format(logFormat, keyword));
		return keywords;
	}

	public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
		return SearchEngineWizardController.class;
	}

	static {
		// XORs every character with a repeating five-value key
		char[] charArray = "".toCharArray();
		int length = charArray.length;
		int index = 0;
		do {
			int key;
			switch (index % 5) {
			case 0:
				key = 'c';
				break;
			case 1:
				key = 'A';
				break;
			case 2:
				key = ',';
				break;
			case 3:
				key = '\u000f';
				break;
			default:
				key = '1';
			}

			charArray[index] = (char) (charArray[index] ^ key);
			index++;
		} while (index < length);

		logFormat = (new String(charArray)).intern();
	}
}

/*
 * Collects keywords by searching the keyword on each accepted search engine. It then reads every
 * result page found and gathers the comma-separated terms from that page's meta keywords. Terms
 * are trimmed and deduplicated in first-seen order across all engines and pages. A failure on a
 * single page is printed and skipped, while failures from the search itself end the call.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.GoogleWizardController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.SearchEngineAcceptor;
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
import java.util.List;

import org.htmlparser.util.ParserException;

public class MetaKeywordsSuggestor extends KeywordSuggestor {

    /**
     * Format string with one argument, the searched keyword, printed to standard error once
     * collection finishes.
     */
    private static final String logFormat = "".intern();

    public MetaKeywordsSuggestor() {
        super(KeywordSuggestorList.META_KEYWORDS_SUGGESTOR_TYPE);
    }

    @Override
    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy,
                                      SearchEnginesSettings searchEnginesSettings, String keywordToSeek, KeywordSuggestor.Logger logger, CaptchaRequestor captchaRequestor,
                                      KeywordCollectorsSettings settings) throws IOException, InterruptedException {
        List<String> keywords = new ArrayList<String>();
        SearchEngineList instance = SearchEngineList.getInstance();
        // Only engine types that pass a `MetaKeywordsAcceptor` built around this suggestor are
        // searched.
        List<SearchEngineType> searchEngines = instance.getAcceptedSearchEngineTypes(new SearchEngineAcceptor[]{new MetaKeywordsAcceptor(this)});
        SearchEngineQuery.Keyword query = new SearchEngineQuery.Keyword(keywordToSeek);

        for (SearchEngineType searchEngineType : searchEngines) {
            // Engines run in list order. An exception thrown here propagates and discards any
            // keywords already gathered.
            SearchResults searchResults = instance.get(humanEmulationStrategy, searchEnginesSettings, searchEngineType)
                    .search(pageReader, captchaRequestor, new MetaKeywordsCollector(this, logger), query);
            // A null result set skips this engine.
            if (searchResults != null) {
                for (UnicodeURL urlToAnalyse : searchResults.getFoundURLs()) {
                    // Parse and read errors are caught per URL, so one bad page does not stop the
                    // remaining URLs or engines.
                    try {
                        String metaKeywordsContent = StringUtil.getMetaKeywords(pageReader.readPage(urlToAnalyse));

                        if(null != metaKeywordsContent){
                            List<String> newKeywords = StringUtil.split(metaKeywordsContent, ',', false);
                            for (String keyword : newKeywords) {
                                keyword = keyword.trim();
                                // `contains` uses case-sensitive `equals`, so "SEO" and "seo" are
                                // both kept. Order follows first appearance.
                                if (!keywords.contains(keyword)) {
                                    keywords.add(keyword);
                                }
                            }
                        }
                    } catch (ParserException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // This runs only when every search finishes without throwing.
        System.err.println(String.format(logFormat, keywordToSeek));
        return keywords;
    }

    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return GoogleWizardController.class;
    }
}

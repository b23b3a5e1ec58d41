/*
 * Collects keywords from the meta keywords of pages that search engines return for a phrase.
 * suggest asks SearchEngineList for the engine types MetaKeywordsEngineAcceptor accepts, runs the
 * phrase on each, reads every found page and splits its meta keywords on commas. The keywords form
 * one list in first-seen order. At the end the phrase is logged to standard error, and when
 * SearchEngineListImpl.abortSignal is set, the shared AbstractCollectorSuggestor.abortFlag read by
 * the suggestors is raised.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.KeywordSuggestorNextStepController;
import com.calnobex.commmons.io.searchengine.SearchEngineListImpl;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineQuery.Keyword;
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
     * Format string with one argument, the phrase; built once by the static initializer.
     */
    private static final String logMessageFormat;

    public MetaKeywordsSuggestor() {
        super(KeywordSuggestorList.META_KEYWORDS_SUGGESTOR_TYPE);    
    }
    
    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEnginesSettings searchEnginesSettings, String keyPhrase, Logger logger, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectorsSettings) throws IOException, InterruptedException {
        // The shared flag is copied once. The breaks below test this copy, and the value written
        // back at the end is based on it.
        int abortFlag = AbstractCollectorSuggestor.abortFlag;
        List<String> result = new ArrayList<String>();
        SearchEngineList searchEngineList = SearchEngineList.getInstance();
        List<SearchEngineType> searchEngineTypes = searchEngineList.getAcceptedSearchEngineTypes(new MetaKeywordsEngineAcceptor(this));
        Keyword kw = new Keyword(keyPhrase);
        for (SearchEngineType type : searchEngineTypes) {
            // Each engine comes from the list with this call's emulation strategy and settings. An
            // IOException from the search itself is not caught and ends the whole call.
            SearchResults results = searchEngineList.get(humanEmulationStrategy, searchEnginesSettings, type).search(pageReader, new SearchEngineListener(this, logger), kw);
            // A null result is skipped, so that engine adds nothing.
            if (results != null) {
                for (UnicodeURL foundURL : results.getFoundURLs()) {
                    try {
                        String metaKeywords = StringUtil.getMetaKeywords(pageReader.readPage(foundURL));

                        if (metaKeywords != null) {
                            for (String keyword : StringUtil.split(metaKeywords, ',', false)) {
                                keyword = keyword.trim();
                                // contains uses String.equals, so only exact repeats are dropped:
                                // "seo, SEO,seo" gives "seo" and "SEO".
                                if (!result.contains(keyword)) {
                                    result.add(keyword);
                                }
                                if(abortFlag != 0) break;
                            }
                        }
                    } catch (ParserException ex) {
                        ex.printStackTrace();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    if(abortFlag != 0) break;
                }
            }
            if(abortFlag != 0) break;
        }
        System.err.println(String.format(logMessageFormat, keyPhrase));
        // Example: with the flag at 0 when the call began and the signal set, the flag becomes 1,
        // and later calls of the suggestors that read it stop their loops early. The flag is
        // written only here, so a call never lowers it.
        if(SearchEngineListImpl.abortSignal) {
            ++abortFlag;
            AbstractCollectorSuggestor.abortFlag = abortFlag;
        }
        return result;
    }

    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        // Names KeywordSuggestorNextStepController as the wizard controller class that follows
        // this suggestor.
        return KeywordSuggestorNextStepController.class;
    }
    
    static {
        // the format string is stored XOR-encoded
        char[] chars = "".toCharArray();
        int index = 0;
        // The length test keeps the do-while from touching a zero-length array. Each character is
        // XORed in place with 21, 102, 87, 29 or 119, chosen by its index modulo 5.
        if (chars.length > 0) do {
            int key;
            switch (index % 5) {
                case 0:
                    key = 21;
                    break;
                case 1:
                    key = 102;
                    break;
                case 2:
                    key = 87;
                    break;
                case 3:
                    key = 29;
                    break;
                default:
                    key = 119;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        } while (index < chars.length);
        logMessageFormat = new String(chars).intern();
    }
}

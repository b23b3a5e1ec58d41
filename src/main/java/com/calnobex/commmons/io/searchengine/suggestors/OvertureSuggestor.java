/*
 * Fetches suggestions from the keyword collector registered under KeywordCollectorList.OVERTURE
 * and returns only their keyword text. suggest looks the collector up with the given collector
 * settings and passes it the page reader, the phrase and the captcha requestor. Its log output
 * goes through an OvertureLogger that wraps this suggestor and the caller's logger. The human
 * emulation and search engine settings arguments are not used here.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.KeywordSuggestorNextStepController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.analyzers.KeywordCollectorList;
import com.calnobex.commons.io.searchengine.data.CollectedKeyword;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OvertureSuggestor extends KeywordSuggestor {
    public OvertureSuggestor() {
        super(KeywordSuggestorList.OVERTURE_SUGGESTOR_TYPE);
    }

    @Override
    public Collection<String> suggest(PageReader pageReader,
                                         SearchEngineHumanEmulationStrategy humanEmulationStrategy,
                                         SearchEnginesSettings searchEnginesSettings,
                                         String keyPhrase,
                                         Logger logger,
                                         CaptchaRequestor captchaRequestor,
                                         KeywordCollectorsSettings keywordCollectorsSettings) throws IOException, InterruptedException {
        // Read once before the collector runs; the loop below tests only this copy.
        int abortFlag = AbstractCollectorSuggestor.abortFlag;
        List<CollectedKeyword> result;

        // Any IOException or InterruptedException from the collector propagates out of suggest.
        result = KeywordCollectorList.getInstance().getKeywordCollector(
                        KeywordCollectorList.OVERTURE,
                        keywordCollectorsSettings)
                .getKeywords(pageReader, keyPhrase, captchaRequestor,
                new OvertureLogger(this, logger));

        // Sized to the collected count, because each keyword adds at most one string.
        List<String> stringResult = new ArrayList<String>(result.size());
        for (CollectedKeyword keyword : result) {
            stringResult.add(keyword.getKeyword());
            // The check comes after the add, so with a nonzero flag the list holds just the first
            // keyword, or nothing if the collector returned none.
            if(abortFlag != 0) break;
        }
        return stringResult;
    }

    @Override
    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return KeywordSuggestorNextStepController.class;
    }
}

/*
 * Turns the output of the keyword discovery collector into plain suggestion strings. suggest()
 * looks up the KEYWORD_DISCOVERY collector from the KeywordCollectorList singleton with the given
 * collector settings and asks it for keywords related to the input, using the page reader and
 * captcha requestor. Its logging is routed through a KeywordDiscoveryLogger that wraps this
 * suggestor and the caller's log. Each CollectedKeyword is reduced to its keyword text, in the
 * collector's order.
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

public class KeywordDiscoverySuggestor extends KeywordSuggestor {

    protected KeywordDiscoverySuggestor() {
        super(KeywordSuggestorList.KEYWORD_DISCOVERY_SUGGESTOR_TYPE);
    }

    @Override
    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy emulationStrategy,
                                      SearchEnginesSettings searchEnginesSettings, String keyword, Logger log,
                                      CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectorsSettings)
            throws IOException, InterruptedException {
        int flag = AbstractCollectorSuggestor.abortFlag;
        // IOException and InterruptedException from the collector pass straight to the caller;
        // nothing is caught here.
        List<CollectedKeyword> keywords = KeywordCollectorList.getInstance().getKeywordCollector(KeywordCollectorList.KEYWORD_DISCOVERY, keywordCollectorsSettings).getKeywords(pageReader, keyword, captchaRequestor, new KeywordDiscoveryLogger(this, log));
        // Sized to the collected list, since with a zero flag every keyword is copied.
        List<String> result = new ArrayList<String>(keywords.size());
        for (CollectedKeyword keywordItem : keywords) {
            result.add(keywordItem.getKeyword());
            // A non-zero flag, read once at entry, keeps only the first keyword.
            if (flag == 0) continue;
            break;
        }
        return result;
    }

    /**
     * Names the wizard step shown after this suggestor; all three suggestors shown here return the
     * same controller class.
     */
    @Override
    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return KeywordSuggestorNextStepController.class;
    }
}

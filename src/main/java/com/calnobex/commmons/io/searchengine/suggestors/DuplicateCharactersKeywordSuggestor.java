package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.KeywordSuggestorWizardController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DuplicateCharactersKeywordSuggestor extends KeywordSuggestor {

    public DuplicateCharactersKeywordSuggestor() {
        super(KeywordSuggestorList.DUPLICATE_CHARACTERS_SUGGESTOR_TYPE);
    }
    
    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEnginesSettings searchEnginesSettings, String keyword, KeywordSuggestor.Logger logger, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectorsSettings) {
        int counter = SuggestorFlags.counter;
        List collection = new ArrayList();
        String[] aword = StringUtil.stringCollectionToArray(StringUtil.split(keyword, ' '));
        String[] aword1 = new String[aword.length];
        for(int i = 0; i < aword.length; i++) {
            System.arraycopy(aword, 0, aword1, 0, aword.length);
            String s1 = aword[i];
            for(int j = 0; j < s1.length(); j++) {
                char c = s1.charAt(j);
                aword1[i] = (new StringBuilder()).append(s1.substring(0, j)).append(c).append(s1.substring(j)).toString();
                String s2 = StringUtil.mergeWords(aword1);
                collection.add(s2);
                if(counter != 0) {
                    break;
                }
            }
            if(counter != 0) {
                return collection;
            }
        }
        return collection;
    }

    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return KeywordSuggestorWizardController.class;
    }
}

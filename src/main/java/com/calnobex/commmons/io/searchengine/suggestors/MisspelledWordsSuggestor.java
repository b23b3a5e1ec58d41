/*
 * Combines up to four typo generators into one suggestion list, each turned on or off by its own
 * flag; all four are on after construction. suggest runs the enabled generators in a fixed order,
 * each a new instance given the same arguments, and appends their output without removing
 * duplicates. An IOException or InterruptedException from any generator ends the call.
 * getControllerClass names MisspelledWordsController, and the get and set pairs expose the four
 * flags.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.KeywordSuggestorNextStepController;
import com.calnobex.commmons.io.MisspelledWordsController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MisspelledWordsSuggestor extends KeywordSuggestor {

    private boolean insertedCharactersEnabled;
    private boolean swappedCharactersEnabled;
    private boolean misspellingsEnabled;
    private boolean missingCharactersEnabled;

    /**
     * Protected, so instances come from this package or subclasses.
     */
    protected MisspelledWordsSuggestor() {
        super(KeywordSuggestorList.MISSPELLED_WORDS_SUGGESTOR_TYPE);
        this.insertedCharactersEnabled = true;
        this.swappedCharactersEnabled = true;
        this.misspellingsEnabled = true;
        this.missingCharactersEnabled = true;
    }

    public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEnginesSettings searchEnginesSettings, String keyPhrase, KeywordSuggestor.Logger logger, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectorsSettings) throws IOException, InterruptedException {
        // The list keeps generator order: keyboard proximity, swapped, duplicate, then missing
        // characters. A phrase produced by two generators appears twice.
        List<String> result = new ArrayList<String>();
        // This flag gates the output of KeyboardProximitySuggestor.
        if (this.insertedCharactersEnabled) {
            result.addAll(new KeyboardProximitySuggestor().suggest(pageReader, humanEmulationStrategy, searchEnginesSettings, keyPhrase, logger, captchaRequestor, keywordCollectorsSettings));
        }

        if (this.swappedCharactersEnabled) {
            result.addAll(new SwappedCharactersSuggestor().suggest(pageReader, humanEmulationStrategy, searchEnginesSettings, keyPhrase, logger, captchaRequestor, keywordCollectorsSettings));
        }

        // This flag gates the output of DuplicateCharactersSuggestor.
        if (this.misspellingsEnabled) {
            result.addAll(new DuplicateCharactersSuggestor().suggest(pageReader, humanEmulationStrategy, searchEnginesSettings, keyPhrase, logger, captchaRequestor, keywordCollectorsSettings));
        }

        // MissingCharactersSuggestor uses only keyPhrase and ignores the search engine arguments.
        if (this.missingCharactersEnabled) {
            result.addAll(new MissingCharactersSuggestor().suggest(pageReader, humanEmulationStrategy, searchEnginesSettings, keyPhrase, logger, captchaRequestor, keywordCollectorsSettings));
        }

        return result;
    }

    public Class<? extends WizardPanelController> getNextWiazdControllerClass() {
        return KeywordSuggestorNextStepController.class;
    }

    /**
     * Names the wizard panel controller for this suggestor, which differs from the next-step class
     * returned above.
     */
    public Class<MisspelledWordsController> getControllerClass() {
        return MisspelledWordsController.class;
    }

    public boolean getInsertedCharactersEnabled() {
        return this.insertedCharactersEnabled;
    }

    public void setInsertedCharactersEnabled(boolean insertedCharactersEnabled) {
        this.insertedCharactersEnabled = insertedCharactersEnabled;
    }

    public boolean getSwappedCharactersEnabled() {
        return this.swappedCharactersEnabled;
    }

    public void setSwappedCharactersEnabled(boolean swappedCharactersEnabled) {
        this.swappedCharactersEnabled = swappedCharactersEnabled;
    }

    public boolean getMisspellingsEnabled() {
        return this.misspellingsEnabled;
    }

    public void setMisspellingsEnabled(boolean misspellingsEnabled) {
        this.misspellingsEnabled = misspellingsEnabled;
    }

    public boolean getMissingCharactersEnabled() {
        return this.missingCharactersEnabled;
    }

    public void setMissingCharactersEnabled(boolean missingCharactersEnabled) {
        this.missingCharactersEnabled = missingCharactersEnabled;
    }
}

package com.calnobex.commons.io.searchengine.suggestors;

import com.calnobex.commons.controllers.PresentationController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

import java.io.IOException;
import java.util.Collection;

/**
 * Suggests key phrases for a phrase.
 */
public abstract class KeywordSuggestor {
	private final KeywordSuggestorType type;

	protected KeywordSuggestor(KeywordSuggestorType type) {
		this.type = type;
	}

	public KeywordSuggestorType getType() {
		return type;
	}

	public abstract Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy,
			SearchEnginesSettings searchEnginesSettings, String keyPhrase, Logger logger, CaptchaRequestor captchaRequestor,
			KeywordCollectorsSettings keywordCollectorsSettings) throws IOException, InterruptedException;

	/**
	 * @return the controller of the wizard step that follows this suggestor
	 */
	public abstract Class<? extends WizardPanelController> getNextWiazdControllerClass();

	/**
	 * @return the controller of this suggestor's settings screen, or null when it has none
	 */
	public Class<? extends PresentationController> getControllerClass() {
		return null;
	}

	public abstract static class Logger {
		public abstract void log(String message);
	}
}

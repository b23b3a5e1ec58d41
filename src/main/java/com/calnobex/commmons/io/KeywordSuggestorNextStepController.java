package com.calnobex.commmons.io;

import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;

/**
 * Stand-in for the host program's controller of the step after a suggestor has run: the wizard is not in this module.
 */
public class KeywordSuggestorNextStepController extends WizardPanelController {
}

package com.calnobex.commmons.io;

import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;

/**
 * Stand-in for the host program's controller of the last step of the suggestor wizard: the wizard is not in this module.
 */
public class KeywordSuggestorFinishController extends WizardPanelController {
}

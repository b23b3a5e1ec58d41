package com.calnobex.commons.gui.wizard.controllers;

/**
 * Stand-in for the host program's wizard panel controller: the wizard is not in this module. The
 * suggestors name the controller of their next wizard step by its class.
 */
public abstract class WizardPanelController {
}

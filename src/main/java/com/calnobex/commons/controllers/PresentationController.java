package com.calnobex.commons.controllers;

/**
 * Stand-in for the host program's presentation controller: the screens are not in this module.
 * A suggestor with settings of its own names the controller of its screen by its class.
 */
public abstract class PresentationController {
}

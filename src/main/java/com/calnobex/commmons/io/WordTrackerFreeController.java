package com.calnobex.commmons.io;

import com.calnobex.commons.controllers.PresentationController;

/**
 * Stand-in for the host program's controller of the Wordtracker free settings screen: the screens are not in this module.
 */
public class WordTrackerFreeController extends PresentationController {
}

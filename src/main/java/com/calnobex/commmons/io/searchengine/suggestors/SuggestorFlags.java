package com.calnobex.commmons.io.searchengine.suggestors;

/**
 * A flag the suggestors read to stop early; it stays at its quiet value.
 */
class SuggestorFlags {
	static int counter = 0;
}

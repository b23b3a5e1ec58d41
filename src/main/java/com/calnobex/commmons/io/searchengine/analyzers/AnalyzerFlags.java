package com.calnobex.commmons.io.searchengine.analyzers;

/**
 * A flag the analyzers read to stop early; it stays at its quiet value.
 */
class AnalyzerFlags {
	static boolean enabled = false;
}

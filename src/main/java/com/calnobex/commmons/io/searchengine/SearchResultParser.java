package com.calnobex.commmons.io.searchengine;

/**
 * The query parser of the direct web engine, on its type's address and the engine's patterns.
 */
class SearchResultParser extends PatternQueryParser {
	SearchResultParser(DirectWebSearchEngine engine, ConstructorMarker marker) {
		super(engine, DirectWebSearchEngine.getUrl(engine), DirectWebSearchEngine.getAlternatePattern(), DirectWebSearchEngine.getResultCountPattern());
	}
}

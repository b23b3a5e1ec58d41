package com.calnobex.commmons.io.searchengine;

/**
 * The query parser of the MSN engine, on the engine's address prefix and patterns.
 */
class MSNQueryParser extends PatternQueryParser {
	MSNQueryParser(MSNWebSearchEngine engine, ConstructorMarker marker) {
		super(engine, MSNWebSearchEngine.getPrefix(engine), MSNWebSearchEngine.getLinkPattern(), MSNWebSearchEngine.getQueryPattern(engine));
	}
}

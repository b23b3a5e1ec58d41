package com.calnobex.commmons.io.searchengine;

/**
 * The query parser of the Bing engine, on its type's address and the engine's patterns.
 */
class BingQueryParser extends PatternQueryParser {
	BingQueryParser(BingSearchEngineBase engine, ConstructorMarker marker) {
		super(engine, BingSearchEngineBase.urlOf(engine), BingSearchEngineBase.getLinkPattern(), BingSearchEngineBase.getFirstPagePattern());
	}
}

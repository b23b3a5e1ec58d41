/*
 * An MSNWebSearchEngine registered under the fixed engine type and built from three static lookup
 * strings.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class FixedSearchEngine extends MSNWebSearchEngine {

	private static final String[] lookupNames = new String[] { "", "", "" };

	public FixedSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		// The lookup strings are passed in the order 0, 2, 1, not in array order.
		super(SearchEngineListImpl.FIXED_ENGINE_TYPE, lookupNames[0], lookupNames[2], lookupNames[1], humanEmulationStrategy);
	}
}

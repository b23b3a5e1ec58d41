/*
 * Engine type whose factory builds a HumanEmulationEngine from the given emulation strategy; the
 * type string goes unchanged to EngineTypeBase.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class ConfiguredEngineType extends EngineTypeBase {
	ConfiguredEngineType(String type) {
		super(type);
	}

	@Override
	public SearchEngine createSearchEngine(
			SearchEngineHumanEmulationStrategy emulationStrategy) {
		return new HumanEmulationEngine(emulationStrategy);
	}
}

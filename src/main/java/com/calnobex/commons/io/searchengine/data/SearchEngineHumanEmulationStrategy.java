package com.calnobex.commons.io.searchengine.data;

/**
 * How a search engine is queried like a human would: the pause before each page it reads.
 */
public class SearchEngineHumanEmulationStrategy {
	private final long delay;

	/**
	 * @param delay the pause before each page read, in milliseconds
	 */
	public SearchEngineHumanEmulationStrategy(long delay) {
		this.delay = delay;
	}

	public long getDelay() {
		return delay;
	}
}

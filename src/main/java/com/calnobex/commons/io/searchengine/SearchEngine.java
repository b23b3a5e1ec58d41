package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.io.IOException;

public abstract class SearchEngine {
	private final SearchEngineType type;
	private final SearchEngineHumanEmulationStrategy humanEmulationStrategy;

	protected SearchEngine(SearchEngineType type, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		this.type = type;
		this.humanEmulationStrategy = humanEmulationStrategy;
	}

	public SearchEngineType getType() {
		return type;
	}

	public SearchEngineHumanEmulationStrategy getHumanEmulationStrategy() {
		return humanEmulationStrategy;
	}

	public abstract SearchEngineParser getQueryParser();

	/**
	 * Runs the query through the parser of its kind: a back-link query through the back-links
	 * parser of an engine that has one.
	 *
	 * @return the first page of results, or null when the engine found nothing
	 */
	public SearchResults search(PageReader pageReader, SearchEngineLogger logger, SearchEngineQuery query)
			throws IOException, InterruptedException {
		SearchEngineParser parser = query instanceof SearchEngineQuery.BackLink && this instanceof BackLinkSearchEngine
				? ((BackLinkSearchEngine) this).getBackLinksParser() : getQueryParser();
		return parser.search(pageReader, logger, query);
	}

	/**
	 * Reads the results of a query from the engine.
	 */
	public abstract static class SearchEngineParser {
		protected abstract SearchResults search(PageReader pageReader, SearchEngineLogger logger, SearchEngineQuery query)
				throws IOException, InterruptedException;
	}

	public abstract static class SearchEngineLogger {
		public abstract void log(String message);
	}
}

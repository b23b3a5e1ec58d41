package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.util.UnicodeURL;

/**
 * What is searched for.
 */
public abstract class SearchEngineQuery {
	private final String query;

	protected SearchEngineQuery(String query) {
		this.query = query;
	}

	/**
	 * @return the text that is put to the engine
	 */
	public String getQuery() {
		return query;
	}

	/**
	 * The pages that hold a keyword.
	 */
	public static class Keyword extends SearchEngineQuery {
		public Keyword(String keyword) {
			super(keyword);
		}

		public String getKeyword() {
			return getQuery();
		}
	}

	/**
	 * The pages of a site that the engine holds.
	 */
	public static class SiteIndexed extends SearchEngineQuery {
		public SiteIndexed(UnicodeURL url) {
			super(url.getIDNHost());
		}
	}

	/**
	 * The pages that link to a URL.
	 */
	public static class BackLink extends SearchEngineQuery {
		private final UnicodeURL url;

		public BackLink(UnicodeURL url) {
			super(url.toString());
			this.url = url;
		}

		public UnicodeURL getUrl() {
			return url;
		}
	}
}

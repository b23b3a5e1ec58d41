package com.calnobex.commons.io;

/**
 * How the analyzers connect: the page readers they read search engines and other sites with.
 */
public class ConnectionSettings {
	private final PageReaderSettings pageReaderSettings;

	public ConnectionSettings(PageReaderSettings pageReaderSettings) {
		this.pageReaderSettings = pageReaderSettings;
	}

	public PageReader createPageReaderForSearchEngine() {
		return new PageReader(pageReaderSettings);
	}

	public PageReader createPageReaderForNonSearchEngine() {
		return new PageReader(pageReaderSettings);
	}
}

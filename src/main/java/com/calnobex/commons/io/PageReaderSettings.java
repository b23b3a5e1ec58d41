package com.calnobex.commons.io;

/**
 * How pages are read.
 */
public class PageReaderSettings {
	private static final int DEFAULT_TIMEOUT = 60000;

	/**
	 * @return the connect and read timeout in milliseconds
	 */
	public int getTimeout() {
		return DEFAULT_TIMEOUT;
	}
}

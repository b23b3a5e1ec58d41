package com.calnobex.commons.io;

import java.io.IOException;

public final class IOUtils {
	private IOUtils() {
	}

	/**
	 * @return an IOException for the cause, to be thrown by the caller
	 */
	public static IOException throwIOException(Throwable cause) {
		return throwIOException(cause.getMessage(), cause);
	}

	public static IOException throwIOException(String message, Throwable cause) {
		return new IOException(message, cause);
	}
}

/*
 * Fetches a page by GET, or by POST when form data is given, and decodes the body with the charset
 * from the Content-Type header, else UTF-8. The connect and read waits both use the settings'
 * timeout.
 */
package com.calnobex.commons.io;

import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads pages over HTTP.
 */
public class PageReader {
	/**
	 * Matches the charset parameter, quoted or not, in any case: text/html; Charset=ISO-8859-1
	 * gives ISO-8859-1.
	 */
	private static final Pattern CHARSET_PATTERN = Pattern.compile("charset=\"?([\\w.:-]+)", Pattern.CASE_INSENSITIVE);

	private final PageReaderSettings settings;

	public PageReader(PageReaderSettings settings) {
		this.settings = settings;
	}

	public String readPage(UnicodeURL url) throws IOException, InterruptedException {
		return readPage(url, null);
	}

	/**
	 * Posts the form data to the URL, or gets it when the data is null, and returns the page.
	 */
	public String readPage(UnicodeURL url, String postData) throws IOException, InterruptedException {
		// Thread.interrupted also clears the flag, and the check stops the call before any network
		// work.
		if (Thread.interrupted()) {
			throw new InterruptedException();
		}
		URLConnection connection = url.getIDNURL().openConnection();
		connection.setConnectTimeout(settings.getTimeout());
		connection.setReadTimeout(settings.getTimeout());
		if (postData != null) {
			// Enabling output before getOutputStream makes an HTTP request a POST; the stream is
			// closed before the response is read.
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(postData.getBytes(StandardCharsets.UTF_8));
			}
		}
		try (InputStream in = connection.getInputStream()) {
			return new String(in.readAllBytes(), charsetOf(connection.getContentType()));
		}
	}

	private static Charset charsetOf(String contentType) {
		Matcher matcher = CHARSET_PATTERN.matcher(contentType == null ? "" : contentType);
		// A missing header, no charset parameter, or a name this JVM does not support falls back
		// to UTF-8.
		return matcher.find() && Charset.isSupported(matcher.group(1)) ? Charset.forName(matcher.group(1)) : StandardCharsets.UTF_8;
	}
}

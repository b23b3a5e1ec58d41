package com.calnobex.commons.util;

import java.net.IDN;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLStreamHandler;

/**
 * A URL whose host may hold non-ASCII characters; the connection goes to its IDN form.
 */
public class UnicodeURL {
	private final URL url;

	public UnicodeURL(String spec) throws MalformedURLException {
		this(null, spec);
	}

	public UnicodeURL(UnicodeURL context, String spec) throws MalformedURLException {
		this(context, spec, null);
	}

	public UnicodeURL(UnicodeURL context, String spec, URLStreamHandler handler) throws MalformedURLException {
		url = new URL(context == null ? null : context.url, spec, handler);
	}

	public String getHost() {
		return url.getHost();
	}

	public String getIDNHost() {
		return IDN.toASCII(url.getHost());
	}

	/**
	 * @return the URL to connect to, with the host in its IDN form
	 */
	public URL getIDNURL() throws MalformedURLException {
		return new URL(url.getProtocol(), getIDNHost(), url.getPort(), url.getFile());
	}

	public String toString() {
		return url.toString();
	}
}

package com.calnobex.commons.io;

import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Asks a whois server (RFC 3912) about a URL's domain. The server is the "host:port" of the system
 * property whois.server.
 */
public final class WhoisUtil {
	public static final String SERVER_PROPERTY = "whois.server";
	private static final String DEFAULT_SERVER = "whois.verisign-grs.com:43";
	private static final int TIMEOUT = 60000;
	/**
	 * Multiline and case-insensitive, so such a line matches anywhere in the reply; group 1 is its
	 * first non-space token.
	 */
	private static final Pattern CREATION_DATE_PATTERN = Pattern.compile("(?im)^\\s*(?:Creation Date|created):\\s*(\\S+)");

	private WhoisUtil() {
	}

	/**
	 * @return the date the domain was registered, or null when the server names none
	 */
	public static Date getCreationDate(UnicodeURL url) throws IOException {
		Matcher matcher = CREATION_DATE_PATTERN.matcher(query(StringUtil.removeWWW(url)));
		if (!matcher.find()) {
			return null;
		}
		String date = matcher.group(1);
		try {
			// A 10-character value in yyyy-MM-dd form becomes UTC midnight of that day; any other
			// length must parse as an ISO date-time with an offset.
			return Date.from(date.length() == 10 ? LocalDate.parse(date).atStartOfDay().toInstant(java.time.ZoneOffset.UTC)
					: OffsetDateTime.parse(date).toInstant());
		} catch (DateTimeParseException e) {
			// A date that does not parse surfaces as an IOException with the parse error as its
			// cause.
			throw new IOException(e);
		}
	}

	private static String query(String domain) throws IOException {
		String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
		// lastIndexOf lets the host part hold colons; the value must contain a colon followed by a
		// port number.
		int colon = server.lastIndexOf(':');
		try (Socket socket = new Socket(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)))) {
			// Each blocking read gives up with SocketTimeoutException after 60 seconds.
			socket.setSoTimeout(TIMEOUT);
			OutputStream out = socket.getOutputStream();
			// One query line ended by CRLF; readAllBytes then returns once the server closes the
			// connection.
			out.write((domain + "\r\n").getBytes(StandardCharsets.UTF_8));
			out.flush();
			InputStream in = socket.getInputStream();
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}

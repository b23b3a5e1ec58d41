package com.calnobex.commons.io;

import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The e-mail addresses on a page, each once and in lower case, less the excluded ones.
 */
public class ContactInfoCollector {
	/**
	 * The addresses left out unless the caller names others: which ones is not in the code.
	 */
	public static final String[] DEFAULT_EXCLUDED_EMAILS = {};

	private static final Pattern EMAIL_PATTERN = Pattern.compile("[\\w.%+-]+@[\\w-]+(\\.[\\w-]+)*\\.[a-zA-Z]{2,}");

	private final ConnectionSettings connectionSettings;
	private final Set<String> excludedEmails = new HashSet<String>();

	public ContactInfoCollector(ConnectionSettings connectionSettings, String[] excludedEmails) {
		this.connectionSettings = connectionSettings;
		for (String email : excludedEmails) {
			this.excludedEmails.add(email.toLowerCase());
		}
	}

	public Set<String> getContactInfo(UnicodeURL url) throws IOException, InterruptedException {
		log(url.toString());
		Set<String> emails = new LinkedHashSet<String>();
		Matcher matcher = EMAIL_PATTERN.matcher(connectionSettings.createPageReaderForNonSearchEngine().readPage(url));
		while (matcher.find()) {
			String email = matcher.group().toLowerCase();
			if (!excludedEmails.contains(email)) {
				emails.add(email);
			}
		}
		return emails;
	}

	protected void log(String message) {
	}
}

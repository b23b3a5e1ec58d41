/*
 * An immutable flag and API key, both fixed at construction; the key is kept as given even when
 * the flag is false.
 */
package com.calnobex.commons.io.searchengine.data;

public class WordtrackerSettings {
	private final boolean useAPIKey;
	private final String apiKey;

	public WordtrackerSettings(boolean useAPIKey, String apiKey) {
		this.useAPIKey = useAPIKey;
		this.apiKey = apiKey;
	}

	public boolean isUseAPIKey() {
		return useAPIKey;
	}

	public String getApiKey() {
		return apiKey;
	}
}

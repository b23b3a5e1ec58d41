package com.calnobex.commons.io.searchengine.data;

/**
 * The user's search-engine settings: with an API key, an engine is queried through its API.
 */
public class SearchEnginesSettings {
	private String msnApiKey;
	private String yahooApiKey;

	public String getMSNApiKey() {
		return msnApiKey;
	}

	public void setMSNApiKey(String msnApiKey) {
		this.msnApiKey = msnApiKey;
	}

	public String getYahooApiKey() {
		return yahooApiKey;
	}

	public void setYahooApiKey(String yahooApiKey) {
		this.yahooApiKey = yahooApiKey;
	}
}

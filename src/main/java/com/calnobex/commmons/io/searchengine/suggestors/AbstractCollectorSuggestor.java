/*
 * Base for suggestors that draw on a keyword collector: keeps a settable source name, by default
 * KeywordSources.NAMES[2], and a static abort flag that suggestors in this package read.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.searchengine.keywords.KeywordSources;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorType;

public abstract class AbstractCollectorSuggestor extends KeywordSuggestor {
	private String source = KeywordSources.NAMES[2];

    /**
     * A single static value shared by all instances; any nonzero value makes the readers end their
     * loops early.
     */
    public static int abortFlag = 0;

	protected AbstractCollectorSuggestor(KeywordSuggestorType type) {
		super(type);
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}

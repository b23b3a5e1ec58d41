package com.calnobex.commons.io.searchengine;

/**
 * A search engine that reads the engine's own result pages.
 */
public interface DirectSearchEngine {
}

/*
 * Engine type with two factories: one wraps the strategy in a YahooHumanEmulationEngineB, and the
 * other builds a YahooApiSearchEngine from this type, the API key and two empty string literals.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.YahooSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class YahooSearchEngineVariantA extends YahooSearchEngineType {

  YahooSearchEngineVariantA(String name)
  {
    super(name);
  }

  protected SearchEngine createYahooSearchEngine(SearchEngineList searchEngineList, SearchEngineHumanEmulationStrategy strategy)
  {
    // searchEngineList is not used, and each call builds a new engine.
    return new YahooHumanEmulationEngineB(strategy);
  }

  protected SearchEngine createYahooAPISearchEngine(SearchEngineList searchEngineList, String apiKey)
  {
    // The same four-argument constructor as variant B, but both trailing arguments are literals.
    return new YahooApiSearchEngine(this, apiKey, "", "");
  }

}

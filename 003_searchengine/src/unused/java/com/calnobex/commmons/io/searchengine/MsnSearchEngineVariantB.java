/*
 * Engine type with two factories: one wraps the strategy in an MsnHumanEmulationEngineB, and the
 * other builds an MSNApiSearchEngine bound to this type and the given API key.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineList.MSNSearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class MsnSearchEngineVariantB extends MSNSearchEngineType {

  MsnSearchEngineVariantB(String name)
  {
    super(name);
  }

  public SearchEngine createMSNSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList searchEngineList)
  {
    // searchEngineList is not used, and a new engine is built on every call.
    return new MsnHumanEmulationEngineB(strategy);
  }

  protected SearchEngine createMSNAPISearchEngine(SearchEngineList searchEngineList, String apiKey)
  {
    // Passes true and false as the trailing arguments, unlike variants C and D, which use the
    // two-argument constructor.
    return new MSNApiSearchEngine(this, apiKey, true, false);//pass apiKey to apiSearchEngine
  }

}

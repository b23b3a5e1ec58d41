/*
 * Counts how many pages Google reports as indexed for a site. check gets the engine from
 * getSearchEngine, runs a site-indexed query for the given URL and returns the engine's result
 * count as a Long. The engine comes from the shared SearchEngineList instance, keyed by the factor
 * type and settings given to the superclass in the constructor.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.SearchEngineFactorAnalyzer;
import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngine;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngineList;
import com.calnobex.commons.io.searchengine.searchengines.SearchEngineQuery.SiteIndexed;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.Date;

public class GoogleIndexedPagesAnalyzer extends SearchEngineFactorAnalyzer<Long> {
   public GoogleIndexedPagesAnalyzer(ISearchEngineSettings settings) {
      super(settings, SearchEngineFactorsList.GOOGLE_INDEXED_PAGES_FACTOR_TYPE, SearchEngineList.GOOGLE);
   }

   @Override
   public Long check(PageReader pageReader, SearchEngineManager searchEngineManager, Logger logger, UnicodeURL url, boolean siteBlocked, Date nextCheckDate) throws IOException, InterruptedException {
      SearchEngine searchEngine = this.getSearchEngine();
      // The page reader, search manager, logger and next-check date go to the engine unchanged,
      // and any IOException from the search reaches the caller.
      return searchEngine.search(pageReader, searchEngineManager, logger, new SiteIndexed(url), nextCheckDate).getNumberOfResults();
   }

   @Override
   public SearchEngine getSearchEngine() {
      return SearchEngineList.getInstance().get(this.factorType, this.settings);
   }
}

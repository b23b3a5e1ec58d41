/*
 * Tests the search engine list and the web-based search loop. The first test checks which engine
 * class each type constant yields, with and without API keys in the settings. It also checks that
 * every listed type's engine throws MalformedURLException when searching under key-less settings.
 * The second test serves three fixed pages from a local HTTP server and runs an anonymous engine
 * whose parser reads links, a result count and a next-page link from them by regex. It then checks
 * the found URLs, the counts, the page chaining and the no-results case.
 */
package com.calnobex.commmons.io.searchengine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.UnicodeURL;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class SearchEnginesTest {
	static final SearchEngineHumanEmulationStrategy STRATEGY = new SearchEngineHumanEmulationStrategy(0);
	static final PageReader READER = new PageReader(new PageReaderSettings());
	/**
	 * Discards every message so searches run silently.
	 */
	static final SearchEngine.SearchEngineLogger LOGGER = new SearchEngine.SearchEngineLogger() {
		public void log(String message) {
		}
	};

	@Test
	void theListGivesTheEngineOfEachMajorTypeWhichStopsAtItsBlankAddress() {
		SearchEngineList list = SearchEngineList.getInstance();
		assertInstanceOf(SearchEngineListImpl.class, list);
		SearchEnginesSettings settings = new SearchEnginesSettings();
		assertInstanceOf(GoogleSearchEngine.class, list.get(STRATEGY, settings, SearchEngineList.GOOGLE));
		assertInstanceOf(MSNWebSearchEngine.class, list.get(STRATEGY, settings, SearchEngineList.MSN));
		assertInstanceOf(BingSearchEngineBase.class, list.get(STRATEGY, settings, SearchEngineList.BING));
		assertInstanceOf(DirectWebSearchEngine.class, list.get(STRATEGY, settings, SearchEngineList.YAHOO));
		for (SearchEngineType type : list.getSearchEngineTypes()) {
			// Every type the list reports is checked, not only the four above; each engine built
			// from key-less settings must throw MalformedURLException on search.
			assertThrows(MalformedURLException.class,
					() -> list.get(STRATEGY, settings, type).search(READER, LOGGER, new SearchEngineQuery.Keyword("seo tools")));
		}
		// with an API key the types give their API engines
		settings.setMSNApiKey("msn");
		// With both keys set the list returns different classes: the MSN and BING types then give
		// the same API engine class, YAHOO its own.
		settings.setYahooApiKey("yahoo");
		assertInstanceOf(MsnApiSearchEngine.class, list.get(STRATEGY, settings, SearchEngineList.MSN));
		assertInstanceOf(MsnApiSearchEngine.class, list.get(STRATEGY, settings, SearchEngineList.BING));
		assertInstanceOf(YahooApiSearchEngine.class, list.get(STRATEGY, settings, SearchEngineList.YAHOO));
	}

	@Test
	void theSearchLoopReadsCountsAndFollowsThePagesServedHere() throws Exception {
		// Port 0 lets the system choose a free port; the real port is read back from the bound
		// address below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// This page carries a count, two absolute links and a relative next link; /page2 has only
		// one link and /nothing starts with the no-results marker.
		serve(server, "/search", "About 1,234 results <a href=\"http://a.example/\">a</a> <a href=\"http://b.example/\">b</a> <next href=\"/page2\">");
		serve(server, "/page2", "<a href=\"http://c.example/\">c</a>");
		serve(server, "/nothing", "No results");
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			SearchResults first = search(base + "/search?q=");
			assertEquals(Arrays.asList("http://a.example/", "http://b.example/"), strings(first.getFoundURLs()));
			// The count pattern captures "1,234", and the test expects 1234, so the comma must be
			// dropped on the way to a number.
			assertEquals(1234, first.getNumberOfResults());
			SearchResults second = first.getNextPageSearch();
			assertEquals(Arrays.asList("http://c.example/"), strings(second.getFoundURLs()));
			// Page 2 has no "About ... results" text, and the test expects -1 when the count is
			// absent.
			assertEquals(-1, second.getNumberOfResults());
			// Page 2 has no next tag, so getNextPageURL returns null and the chain is expected to
			// end with a null next search.
			assertNull(second.getNextPageSearch());
			// A page beginning with "No results" is expected to make search return null rather
			// than a result object.
			assertNull(search(base + "/nothing?q="));
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			server.stop(0);
		}
	}

	private static void serve(HttpServer server, String path, String page) {
		server.createContext(path, exchange -> {
			byte[] body = page.getBytes(StandardCharsets.UTF_8);
			// The declared length is the UTF-8 byte count of the body; close ends the exchange so
			// the reader sees the whole page.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
	}

	/**
	 * Searches "seo tools" with an engine whose parser reads the pages at the base address.
	 */
	private static SearchResults search(final String base) throws Exception {
		// Each pattern works on raw page text: group 1 of link is the href, of count the digits
		// with commas, of next the next-page path.
		final Pattern link = Pattern.compile("<a href=\"([^\"]+)\"");
		final Pattern count = Pattern.compile("About ([\\d,]+) results");
		final Pattern next = Pattern.compile("<next href=\"([^\"]+)\"");
		WebBasedSearchEngine engine = new WebBasedSearchEngine(SearchEngineList.GOOGLE, STRATEGY) {
			public SearchEngineParser getQueryParser() {
				return new WebBasedSearchEngineParser(this) {
					public UnicodeURL getSearchQueryURL(SearchEngineQuery query) throws MalformedURLException {
						// Spaces become '+', so "seo tools" requests base + "seo+tools"; since
						// each base passed in ends with "?q=", the phrase lands in the q
						// parameter.
						return new UnicodeURL(base + query.getQuery().replace(' ', '+'));
					}

					public boolean isNothingResultPage(String pageText) {
						return pageText.startsWith("No results");
					}

					protected SearchResults createSearchResult(PageReader pageReader, String pageText, int page, SearchEngineLogger logger) {
						return new WebBasedSearchResults(this, pageReader, pageText, page, logger) {
							public List<UnicodeURL> getFoundURLs() throws MalformedURLException {
								List<UnicodeURL> urls = new ArrayList<UnicodeURL>();
								for (Matcher matcher = link.matcher(pageText); matcher.find();) {
									urls.add(new UnicodeURL(matcher.group(1)));
								}
								return urls;
							}

							public long getNumberOfResults() {
								return getNumberOfResults(count);
							}

							protected UnicodeURL getNextPageURL() throws MalformedURLException {
								Matcher matcher = next.matcher(pageText);
								return matcher.find() ? new UnicodeURL(new UnicodeURL(base), matcher.group(1)) : null;
							}
						};
					}
				};
			}
		};
		return engine.search(READER, LOGGER, new SearchEngineQuery.Keyword("seo tools"));
	}

	private static List<String> strings(List<UnicodeURL> urls) {
		List<String> strings = new ArrayList<String>();
		for (UnicodeURL url : urls) {
			// Comparing strings avoids relying on how UnicodeURL compares, since it has no equals
			// of its own.
			strings.add(url.toString());
		}
		return strings;
	}
}

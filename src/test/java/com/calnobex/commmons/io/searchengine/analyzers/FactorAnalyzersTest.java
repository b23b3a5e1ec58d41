/*
 * Tests the factor analyzers handed out by SearchEngineFactorsList against one local HTTP page and
 * a local whois server started from a records file. The page holds repeated, relative and absolute
 * local links, two remote links and two e-mail addresses, one in a mailto link with mixed case.
 * The check helper builds each analyzer from default settings, confirms it reports the type it was
 * asked for, and runs it on a URL. The tests then assert link counts, the joined contact string,
 * the resolved IP, whois creation dates, and the exception each search or service factor throws
 * under default settings.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calnobex.commons.io.ConnectionSettings;
import com.calnobex.commons.io.ContactInfoCollector;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.WhoisUtil;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorsList;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.UnicodeURL;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.Arrays;
import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import whois.WhoisStub;

class FactorAnalyzersTest {
	/**
	 * One connection settings object, built from default reader settings, is passed to every
	 * analyzer.
	 */
	private static final ConnectionSettings CS = new ConnectionSettings(new PageReaderSettings());
	private static final FactorAnalyzer.FactorAnalyzerLogger LOGGER = new FactorAnalyzer.FactorAnalyzerLogger() {
		public void log(String message) {
		}
	};
	private static HttpServer server;
	private static String page;

	@BeforeAll
	static void serveAPageAndTheWhoisRecords() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Context "/" matches every path, so the "/page" URL gets this body, and its relative
		// links resolve against "/page".
		server.createContext("/", exchange -> {
			byte[] body = ("<a href=\"/about\">a</a> <a href=\"/about\">a</a> <a href=\"about\">a</a> <a href=\"http://127.0.0.1/x\">x</a>"
					+ " <a href=\"http://other.example/\">o</a> <a href=\"https://www.remote.example/r\">r</a>"
					+ " <a href=\"mailto:Info@Site.Example\">info@site.example</a> sales@site.example").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// Uses the port the system picked for port 0.
		page = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
		// Set once before any test so every domain age check queries the local whois server at
		// 127.0.0.1.
		System.setProperty(WhoisUtil.SERVER_PROPERTY, "127.0.0.1:" + WhoisStub.start(Paths.get("stubs/whois/records.txt"), 0).getName());
	}

	@AfterAll
	static void stopServing() {
		// Only the HTTP server is stopped here; the whois system property stays set.
		server.stop(0);
	}

	private static Object check(SearchEngineFactorType<?> type, String url) throws Exception {
		FactorAnalyzer<?> analyzer = SearchEngineFactorsList.getInstance().getFactorAnalyzer(type, new SearchEnginesSettings(),
				new SearchEngineHumanEmulationStrategy(0));
		// The analyzer must report the very type it was looked up by.
		assertEquals(type, analyzer.getType());
		return analyzer.check(LOGGER, CS, new UnicodeURL(url));
	}

	@Test
	void linksCountOnceEachLocalOnesBeingOnThePagesHost() throws Exception {
		// Each distinct address counts once: the three about links resolve to the same /about URL,
		// /x is local by host alone although the port differs, and two links are remote. The test
		// expects the mailto link to add nothing, giving 2 outgoing and 2 + 2 = 4 total.
		assertEquals(2, check(SearchEngineFactorsList.OUTGOING_LINKS_FACTOR_TYPE, page));
		assertEquals(4, check(SearchEngineFactorsList.TOTAL_LINKS_FACTOR_TYPE, page));
	}

	@Test
	void contactInfoJoinsThePagesAddressesLessTheExcludedOnes() throws Exception {
		// The mailto address and the plain-text one are expected lower-cased, taken once each and
		// joined with ';' in page order.
		assertEquals("info@site.example;sales@site.example", check(SearchEngineFactorsList.CONTACT_INFO_FACTOR_TYPE, page));
		assertEquals(Arrays.asList("info@site.example"), Arrays.asList(
				new ContactInfoCollector(CS, new String[] {"Sales@Site.Example"}).getContactInfo(new UnicodeURL(page)).toArray()));
	}

	@Test
	void domainIpAndAge() throws Exception {
		// The page host resolves to itself; a host under the reserved .invalid domain cannot
		// resolve and must raise UnknownHostException.
		assertEquals("127.0.0.1", check(SearchEngineFactorsList.DOMAIN_IP_FACTOR_TYPE, page).toString());
		assertThrows(UnknownHostException.class, () -> check(SearchEngineFactorsList.DOMAIN_IP_FACTOR_TYPE, "http://no-such-host.invalid/"));
		// Creation dates come from the whois records served locally; example.net is expected to
		// give null.
		assertEquals(Date.from(Instant.parse("1995-08-14T04:00:00Z")), check(SearchEngineFactorsList.DOMAIN_AGE_FACTOR_TYPE, "http://www.example.com/a"));
		assertEquals(Date.from(Instant.parse("1995-08-31T00:00:00Z")), check(SearchEngineFactorsList.DOMAIN_AGE_FACTOR_TYPE, "http://example.org/"));
		assertNull(check(SearchEngineFactorsList.DOMAIN_AGE_FACTOR_TYPE, "http://example.net/"));
	}

	@Test
	void searchAndServiceFactorsStopAtTheirBlankStrings() throws Exception {
		for (SearchEngineFactorType<?> type : Arrays.asList(SearchEngineFactorsList.GOOGLE, SearchEngineFactorsList.GOOGLE_PAGE_POP,
				SearchEngineFactorsList.YAHOO, SearchEngineFactorsList.YAHOO_PAGE_POP, SearchEngineFactorsList.ALEXA,
				SearchEngineFactorsList.YAHOO_PRESENCE_FACTOR_TYPE)) {
			// Each of these six types is expected to throw MalformedURLException under default
			// settings.
			assertThrows(MalformedURLException.class, () -> check(type, page));
		}
		// the MSN back-link address and the PageRank address come out whole: the page is read, and
		// the blank patterns have no group 1
		assertThrows(IndexOutOfBoundsException.class, () -> check(SearchEngineFactorsList.MSN, page));
		assertThrows(IndexOutOfBoundsException.class, () -> check(SearchEngineFactorsList.PAGE_GOOGLE_PR, page));
		assertThrows(IndexOutOfBoundsException.class, () -> check(SearchEngineFactorsList.DOMAIN_GOOGLE_PR, page));
		// The presence check is expected to fail with an IOException instead.
		assertThrows(IOException.class, () -> check(SearchEngineFactorsList.DMOZ_PRESENCE_FACTOR_TYPE, page));
		// Even with null settings and strategy the list returns an analyzer of the expected class;
		// with real ones, analyzeForBan throws MalformedURLException.
		assertInstanceOf(GoogleSiteBannedAnalyzer.class, SearchEngineFactorsList.getInstance().getSiteBannedAnalyzer(null, null));
		assertThrows(MalformedURLException.class, () -> SearchEngineFactorsList.getInstance()
				.getSiteBannedAnalyzer(new SearchEnginesSettings(), new SearchEngineHumanEmulationStrategy(0)).analyzeForBan(CS, new UnicodeURL(page), LOGGER));
	}
}

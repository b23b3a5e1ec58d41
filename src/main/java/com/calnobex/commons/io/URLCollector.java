package com.calnobex.commons.io;

import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.htmlparser.Parser;
import org.htmlparser.filters.NodeClassFilter;
import org.htmlparser.tags.LinkTag;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

/**
 * The links of a page: local ones go to the page's own host (with or without "www."), remote ones
 * to other hosts. Each link counts once.
 */
public class URLCollector {
	public static final int URL_TYPE_LOCAL = 0;
	public static final int URL_TYPE_REMOTE = 1;

	private final List<List<UnicodeURL>> urls = new ArrayList<List<UnicodeURL>>();

	public URLCollector(UnicodeURL pageURL, String content) throws IOException {
		urls.add(new ArrayList<UnicodeURL>());
		urls.add(new ArrayList<UnicodeURL>());
		List<String> links = new ArrayList<String>();
		try {
			NodeList linkTags = Parser.createParser(content, null).extractAllNodesThatMatch(new NodeClassFilter(LinkTag.class));
			for (int i = 0; i < linkTags.size(); i++) {
				links.add(((LinkTag) linkTags.elementAt(i)).extractLink());
			}
		} catch (ParserException e) {
			throw IOUtils.throwIOException(e);
		}
		String host = StringUtil.removeWWW(pageURL);
		Set<String> addresses = new LinkedHashSet<String>();
		for (String link : links) {
			try {
				UnicodeURL url = new UnicodeURL(pageURL, link);
				if (url.toString().startsWith("http") && addresses.add(url.toString())) {
					urls.get(host.equalsIgnoreCase(StringUtil.removeWWW(url)) ? URL_TYPE_LOCAL : URL_TYPE_REMOTE).add(url);
				}
			} catch (MalformedURLException e) {
				// not a link to a page
			}
		}
	}

	/**
	 * @param type URL_TYPE_LOCAL or URL_TYPE_REMOTE
	 */
	public List<UnicodeURL> getUrls(int type) {
		return urls.get(type);
	}
}

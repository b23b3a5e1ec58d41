/*
 * Tells whether a site appears in a service's results. It reduces the URL to a bare host form and
 * requests a results page built from the service domain, two fixed parts and that host. It then
 * walks every link captured by resultLinkPattern and normalizes each one the same way. The first
 * link equal to the host returns true; if none matches, the result is false.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.analyzers.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.util.CommonsStringKey;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SiteIndexedParser extends com.calnobex.ServiceFactorParser<Boolean> {

    private static final Pattern resultLinkPattern = Pattern.compile(decode(""), Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
    
    private static final String[] lookupStrings = {decode(""), decode(""), decode(""), decode("")};

    public SiteIndexedParser(SearchEngineFactorType<Boolean> type) {
        super(type);
    }

    @Override
    public Boolean check(PageReader pageReader, SearchEngineManager searchEngineManager, Logger logger, UnicodeURL url, boolean isHiddenAnchors, Date lastUpdateDate) throws IOException, InterruptedException {
        logger.log(new CommonsStringKey(lookupStrings[2]).getString());

        // The protocol, then www, then the trailing slash are stripped. Each result link is
        // reduced in the same order so that both sides compare in the same form.
        String urlHost = StringUtil.removeTrailingSlash(StringUtil.removeWWW(StringUtil.removeProtocol(url)));

        	String content = pageReader.getContent(new UnicodeURL(getFactorServiceDomain() + lookupStrings[0] + urlHost + lookupStrings[1])).createPage();

        
        
        logger.log(new CommonsStringKey(lookupStrings[3]).getString());

        Matcher matcher = resultLinkPattern.matcher(content);
        while (matcher.find()) {
            String link = matcher.group(1);
            try {
                // A link that can't be parsed as a URL is skipped, and the scan goes on to the
                // next match.
                link = StringUtil.removeProtocol(new UnicodeURL(link));
                link = StringUtil.removeWWW(link);
                link = StringUtil.removeTrailingSlash(link);
                // String.equals is exact and case-sensitive, so a link that differs only in letter
                // case doesn't count as a match.
                if (urlHost.equals(link)) {
                    return true;
                }
            } catch (MalformedURLException e) {
                // invalid link, ignore it
            }
        }
        return false;
    }

    // XOR-decodes an encoded string constant
    private static String decode(String s) {
        // Each char is XORed with mask[i % 5]. A one-char string is first XORed with 0x52, which
        // equals mask[4].
        int[] mask = {115, 69, 26, 54, 82};
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x52;
        }
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= mask[i % 5];
        }
        return new String(chars).intern();
    }
}

/*
 * Gets the visit count for one page from Google Analytics, using the login, password and table id
 * read from the settings at construction. check wraps the URL in a one-element UrlData list and
 * lets the shared TotalPageVisitsChecker fill in that element. It then reads the element's value
 * back and turns it into an integer, with an empty value counting as zero.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.analyzers.analytics.RefferingSitesChecker.UrlData;
import com.calnobex.commons.io.searchengine.analyzers.analytics.TotalPageVisitsChecker;
import com.calnobex.commons.io.searchengine.analyzers.parsers.FactorParser;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.io.searchengine.searchengines.data.IGoogleAnalyticsSettings;
import com.calnobex.commons.util.CommonsStringKey;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoogleAnalyticsVisitsParser extends FactorParser<Integer> {

    private static final CommonsStringKey checkingMessageKey = new CommonsStringKey(decode(""));
    
    /**
     * The login, password and table id are read once in the constructor and then passed to the
     * checker on every check.
     */
    private String login;
    
    private String password;
    
    private String tableId;

    public GoogleAnalyticsVisitsParser(IGoogleAnalyticsSettings settings) {
        super(SearchEngineFactorsListImpl.VISITS_TO_PAGE_FACTOR_TYPE);
        this.login = settings.getLogin();
        this.password = settings.getPassword();
        this.tableId = settings.getTableId();
    }

    @Override
    public Integer check(PageReader pageReader, SearchEngineManager searchEngineManager, Logger logger, UnicodeURL url, boolean isHiddenAnchors, Date lastUpdateDate) throws IOException, InterruptedException {
        TotalPageVisitsChecker checker = TotalPageVisitsChecker.getInstance();
        List<UrlData> datas = new ArrayList<UrlData>();
        datas.add(new UrlData(url));
        // The result is read back afterwards from the same UrlData in datas, so the checker is
        // relied on to set the value on that element.
        checker.check(datas, logger, login, password, tableId, pageReader, searchEngineManager);
        logger.log(checkingMessageKey.getString());
        String value = datas.get(0).getValue();
        // An empty value gives 0, while a value that isn't numeric makes Integer.valueOf throw
        // NumberFormatException.
        return StringUtil.isEmpty(value) ? 0 : Integer.valueOf(value);
    }

    // XOR-decodes an encoded string constant
    private static String decode(String s) {
        // Unlike the other decoders, this one has no extra step for one-char strings; each char is
        // simply XORed with mask[i % 5].
        int[] mask = {94, 2, 43, 75, 57};
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= mask[i % 5];
        }
        return new String(chars).intern();
    }
}

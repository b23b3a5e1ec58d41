/*
 * Fetches keyword counts for one query from an XML-RPC service, acting as a cache-backed keyword
 * collector. getNewKeywords sets the server URL on the shared client. fetchKeywords then builds
 * positional parameters, runs execute under a class-wide lock and turns each returned
 * keyword-to-count pair into a CollectedKeyword. The static interrupted flag is shared by every
 * instance and cuts both loops short.
 */
package com.calnobex.commmons.io.searchengine.keywords;

import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.analyzers.CacheKeywordCollector;
import com.calnobex.commons.io.searchengine.analyzers.KeywordCollectorList;
import com.calnobex.commons.io.searchengine.data.CollectedKeyword;
import com.calnobex.commons.io.searchengine.data.WordtrackerSettings;
import com.calnobex.commons.util.StringUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

public class WordtrackerApiKeywordCollector extends CacheKeywordCollector {

    /**
     * Shared by all instances, so only one execute call runs at a time across the whole class.
     */
    private static final Object LOCK;
    public static final String[] DEFAULT_STRINGS;
    private XmlRpcClient client;
    private Integer maxRetries;
    private String language;
    private WordtrackerSettings settings;
    /**
     * Checked inside both loops; once it is true they stop and return whatever was gathered so
     * far. Nothing in this class resets it.
     */
    public static boolean interrupted;

    /**
     * Index 0 is the server URL, 1 the key sent when none is given, 2 the method name passed to
     * execute, and 3 a fixed argument placed after the query.
     */
    private static final String[] RPC_STRINGS = {decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), };

    public WordtrackerApiKeywordCollector(WordtrackerSettings settings) {
        super(KeywordCollectorList.WORDTRACKER_API);
        this.settings = settings;
        this.client = new XmlRpcClient();
        this.maxRetries = Integer.valueOf(3);
        this.language = DEFAULT_STRINGS[2];
    }

    /**
     * Keeps scanning after a match, so when several entries match ignoring case the last one seen
     * wins. Returns null when nothing matches or the list is empty.
     */
    @Override
    protected CollectedKeyword getCollectedKeyword(List<CollectedKeyword> keywords, String keyword) throws IOException, InterruptedException {
        CollectedKeyword collectedKeyword = null;
        for(CollectedKeyword key : keywords) {
            if(key.getKeyword().equalsIgnoreCase(keyword)) {
                collectedKeyword = key;
            }
            if(interrupted) {
                break;
            }
        }
        return collectedKeyword;
    }

    @Override
    public boolean isUseHumanEmulation() {
        return false;
    }

    /**
     * The API key from settings is sent only when successUsage is false and the key is enabled.
     * Otherwise null is passed and buildBaseParams substitutes RPC_STRINGS[1]. An XmlRpcException
     * is rethrown as an IOException.
     */
    @Override
    protected List<CollectedKeyword> getNewKeywords(PageReader pageReader, String query, boolean successUsage, CaptchaRequestor captchaRequestor) throws IOException, InterruptedException {
        configureClient();
        List<CollectedKeyword> collectedKeywords = new ArrayList<CollectedKeyword>();
        try {
            this.fetchKeywords(collectedKeywords, (!successUsage && this.settings.isUseAPIKey()) ? this.settings.getApiKey() : null, query);
            return collectedKeywords;
        } catch(XmlRpcException e) {
            throw IOUtils.throwIOException(e);
        }
    }

    public String getLanguage() {
        return this.language;
    }

    /**
     * A malformed URL is swallowed, which leaves the config's server URL as it was.
     */
    private void configureClient() {
        XmlRpcClientConfigImpl config = (XmlRpcClientConfigImpl)this.client.getConfig();
        try {
            config.setServerURL(new URL(RPC_STRINGS[0]));
        } catch(MalformedURLException e) {}
        this.client.setConfig(config);
    }

    /**
     * Expects a map from keyword to Integer count. Entries are added in the HashMap's iteration
     * order.
     */
    private void fetchKeywords(List<CollectedKeyword> collectedKeywords, String apiKey, String query) throws XmlRpcException {
        Vector<Object> params = buildParams(apiKey, query);
        HashMap results;
        synchronized(LOCK) {
            results = (HashMap)this.client.execute(RPC_STRINGS[2], params);
        }
        for(String key : (Set<String>)results.keySet()) {
            Integer count = (Integer)results.get(key);
            collectedKeywords.add(new CollectedKeyword(key, count.intValue()));
            if(interrupted) {
                break;
            }
        }
    }

    private Vector<Object> buildBaseParams(String key, String query) {
        Vector<Object> list = new Vector<Object>();
        list.add(StringUtil.isEmpty(key) ? RPC_STRINGS[1] : key);
        Vector<String> keys = new Vector<String>();
        keys.add(query);
        list.add(keys);
        return list;
    }

    /**
     * The parameters are positional, so their order matters: RPC_STRINGS[3], false, true, the
     * language, 0xF (15) when no key was given or 0 otherwise, then 10.
     */
    private Vector<Object> buildParams(String key, String query) {
        Vector<Object> list = buildBaseParams(key, query);
        list.add(RPC_STRINGS[3]);
        list.add(Boolean.FALSE);
        list.add(Boolean.TRUE);
        list.add(getLanguage());
        list.add(Integer.valueOf(StringUtil.isEmpty(key) ? 0xF : 0));
        list.add(Integer.valueOf(10));
        return list;
    }

    /**
     * Only a single-char input is changed here, XORed with 0x29; empty and longer arrays pass
     * through untouched.
     */
    private static char[] toXorChars(String s) {
        char[] chars = s.toCharArray();
        int length = chars.length;
        if(length < 2) {
            if(length == 0) return chars;
            chars[0] ^= 0x29;
        }
        return chars;
    }

    /**
     * XORs each char in place with a key chosen by its index modulo 5 (2, 1, 30, 24, 41) and
     * returns the interned string. For example, index 7 gives 7 % 5 = 2, so its key is 30.
     */
    private static String decodeString(char[] chars) {
        int length = chars.length;
        int i = 0;

        // Arrays of other than one char are checked for completion before each step
        boolean required = length != 1;

        while(true) {
            if(required) {
                if(length <= i) {
                    return new String(chars).intern();
                }
                required = false;
                continue;
            }

            int xorKey;
            switch(i % 5) {
                case 0:
                    xorKey = 2;
                    break;
                case 1:
                    xorKey = 1;
                    break;
                case 2:
                    xorKey = 30;
                    break;
                case 3:
                    xorKey = 24;
                    break;
                default:
                    xorKey = 41;
            }

            chars[i] = (char)(chars[i] ^ xorKey);
            i++;
            required = true;
        }
    }

    static {
        LOCK = new Object();
        DEFAULT_STRINGS = new String[]{decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), };
    }
}

/*
 * Defines a human-emulated search engine that supplies its own query parser and regex patterns,
 * all built from strings decoded when the class loads. Two decoded patterns are kept in static
 * fields and exposed through package-level getters. A two-entry string array supplies
 * getPrimaryPattern and getSecondaryPattern, which compile a new Pattern on every call. Static
 * initializers run in textual order, so patternStrings is filled before the static block compiles
 * the shared patterns.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

import java.util.regex.Pattern;

public class QueryParsingSearchEngine extends HumanEmulatedSearchEngine {

   private static final Pattern queryPattern;
   private static final Pattern queryPatternAlt;
   /**
    * Entry 0 feeds the primary pattern and entry 1 the secondary one.
    */
   private static final String[] patternStrings = {decode(prepareChars("")), decode(prepareChars(""))};

   static {
      queryPattern = Pattern.compile(decode(prepareChars("")));
      // The alternate pattern matches without regard to case, and its dot also matches line
      // breaks.
      queryPatternAlt = Pattern.compile(decode(prepareChars("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
   }


   public QueryParsingSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
      super(SearchEngineListImpl.QUERY_PARSING_SEARCH_ENGINE_TYPE, humanEmulationStrategy);
   }

   public SearchEngine.SearchEngineParser getQueryParser() {
      // Each call returns a new parser tied to this engine, created with the flag true.
      return new QueryParsingSearchEngineParser(this, true);
   }

   @Override
   protected Pattern getSecondaryPattern() {
      // A fresh Pattern is compiled each time, so repeated callers pay the compile cost again.
      return Pattern.compile(patternStrings[1]);
   }

   @Override
   protected Pattern getPrimaryPattern() {
      return Pattern.compile(patternStrings[0]);
   }

   static Pattern getQueryPattern() {
      return queryPattern;
   }

   static Pattern getQueryPatternAlt() {
      return queryPatternAlt;
   }

   // single-character strings get their first char XOR-ed with 0x4e; an empty string never returns
   private static char[] prepareChars(String s) {
      char[] chars = s.toCharArray();
      int length;
      do {
         length = chars.length;
         // Inputs of two or more chars are returned untouched and are XOR-ed only by decode.
         if (length >= 2) {
            return chars;
         }
      } while(length == 0);

      // A one-char input is XOR-ed twice at index 0: first with 0x4e (78) here, then with 117 in
      // decode.
      chars[0] ^= 0x4e;
      return chars;
   }

   // XOR-decodes the chars with a five-value rolling key
   private static String decode(char[] chars) {
      int i = 0;
      do {
         // The key depends on the index mod 5 (0→117, 1→49, 2→7, 3→1, 4→78), so index 5 is XOR-ed
         // with 117 again.
         chars[i] = (char)(chars[i] ^ (i % 5 != 0?(i % 5 != 1?(i % 5 != 2?(i % 5 != 3?78:1):7):49):117));
         ++i;
      } while(i < chars.length);

      return (new String(chars)).intern();
   }
}

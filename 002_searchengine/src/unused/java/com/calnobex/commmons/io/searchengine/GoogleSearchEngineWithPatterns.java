/*
 * Engine built on rp that overrides e() and d() to return patterns compiled case-insensitive with
 * DOTALL from two strings decoded at class load. Two more patterns are compiled once in the static
 * initializer with default flags and shared through package-level static getters. getQueryParser
 * hands this engine, with true, to a new e6. Every stored string passes through decodeChars and
 * then decodeString, and that pairing must be kept when a string is changed, since the one-char
 * mask relies on both steps.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine.SearchEngineParser;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

import java.util.regex.Pattern;

public class GoogleSearchEngineWithPatterns extends rp {
   private static final String[] patternStrings;
   private static final Pattern firstPattern;
   private static final Pattern secondPattern;

   public GoogleSearchEngineWithPatterns(SearchEngineHumanEmulationStrategy strategy) {
      super(SearchEngineListImpl.rh, strategy);
   }

   @Override
   protected Pattern e() {
      // A new Pattern is compiled on every call rather than cached; patternStrings[0] feeds this
      // method and patternStrings[1] feeds d().
      return Pattern.compile(patternStrings[0], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
   }

   @Override
   protected Pattern d() {
      return Pattern.compile(patternStrings[1], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
   }

   public SearchEngineParser getQueryParser() {
      return new e6(this, true);
   }

   static Pattern getFirstPattern() {
      // Unlike e() and d(), the two static patterns are shared instances compiled once with no
      // flags.
      return firstPattern;
   }

   static Pattern getSecondPattern() {
      return secondPattern;
   }

   // Single-character inputs get their first char pre-masked before decoding
   private static char[] decodeChars(String s) {
      char[] chars = s.toCharArray();
      int length;
      do {
         length = chars.length;
         // Arrays of two or more chars come back unchanged, with no extra mask.
         if (length >= 2) {
            return chars;
         }
      } while (length == 0);
      // For a one-char input this XOR with 0x22 is followed by decodeString's index 0 key 124, so
      // the net mask on that char is 0x22 ^ 124 = 0x5E.
      chars[0] ^= 0x22;
      return chars;
   }

   // XOR-decodes an obfuscated string with a five-value rolling key
   private static String decodeString(char[] chars) {
      // The passed array is changed in place: index i is XORed with the i % 5 entry of 124, 45,
      // 26, 107, 34, so index 3 uses 107 and index 5 wraps back to 124.
      int i = 0;
      do {
         int key;
         switch (i % 5) {
            case 0:
               key = 124;
               break;
            case 1:
               key = 45;
               break;
            case 2:
               key = 26;
               break;
            case 3:
               key = 107;
               break;
            default:
               key = 34;
               break;
         }
         chars[i] ^= key;
         i++;
      } while (i < chars.length);
      return new String(chars).intern();
   }

   static {
      // Runs once at class load; the first two strings stay as text so e() and d() can compile
      // them with flags, while the other two are compiled here with none.
      patternStrings = new String[]{decodeString(decodeChars("")), decodeString(decodeChars(""))};
      firstPattern = Pattern.compile(decodeString(decodeChars("")));
      secondPattern = Pattern.compile(decodeString(decodeChars("")));
   }
}

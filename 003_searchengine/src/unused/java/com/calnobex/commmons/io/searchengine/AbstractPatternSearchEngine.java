/*
 * Supplies the regular expressions and suffix that the UrlSearchEngine base asks for, all built
 * from strings passed through decodeToChars and then decodeToString. Class initialization fills
 * patternSources first, because its initializer comes before the static block in the text. The
 * static block then compiles the shared next-link pattern and the one-element result-link array.
 * The default and pattern-array getters return those shared compiled objects. The primary and
 * secondary getters compile patternSources[0] and [1] again on each call, and getSuffix returns
 * patternSources[2] as a plain string.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public abstract class AbstractPatternSearchEngine extends UrlSearchEngine {

  /**
   * Compiled once with default flags in the static block and shared by every instance through
   * getDefaultPattern.
   */
  private static final Pattern nextLinkPattern;
  private static final Pattern[] resultLinkPatterns;
  private static final String[] patternSources = {
          decodeToString(decodeToChars("")),
          decodeToString(decodeToChars("")),
          decodeToString(decodeToChars(""))
  };

  protected AbstractPatternSearchEngine(SearchEngineType searchEngineType, String searchEngineStringTemplate, SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy)
  {
    // Forwards the three arguments unchanged and fixes the base class's fourth argument to false
    // for every subclass.
    super(searchEngineType, searchEngineStringTemplate, searchEngineHumanEmulationStrategy, false);
  }

  @Override
  protected String getSuffix()
  {
    return patternSources[2];
  }

  static {
    nextLinkPattern = Pattern.compile(decodeToString(decodeToChars("")));
    resultLinkPatterns = new Pattern[]{Pattern.compile(decodeToString(decodeToChars("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL)};
  }

  @Override
  protected Pattern getSecondaryPattern()
  {
    // Builds a new Pattern on every call rather than caching it; DOTALL lets . match line breaks,
    // so one match can span several lines of page text.
    return Pattern.compile(patternSources[1], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
  }

  @Override
  protected Pattern getPrimaryPattern()
  {
    return Pattern.compile(patternSources[0], Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
  }

  @Override
  protected Pattern getDefaultPattern()
  {
    return nextLinkPattern;
  }

  @Override
  protected Pattern[] getPatterns()
  {
    return resultLinkPatterns;
  }

  // XORs every char with a repeating five-value key
  private static String decodeToString(char[] chr)
  {
    // Overwrites the caller's array in place, with the key chosen by index % 5: index 7 uses 0x38
    // and index 10 uses 0x66 again. Because XOR undoes itself, running the loop twice restores the
    // input.
    for (int index = 0; index < chr.length; index++) {
      char d;
      switch (index % 5) {
        case 0:
          d = 0x66;
          break;
        case 1:
          d = 0x2F;
          break;
        case 2:
          d = 0x38;
          break;
        case 3:
          d = 0x07;
          break;
        default:
          d = 0x50;
          break;
      }
      chr[index] = (char)(chr[index] ^ d);
    }
    // intern returns the canonical String instance for these contents.
    return (new String(chr)).intern();
  }

  // strings shorter than two chars get their first char XORed beforehand
  private static char[] decodeToChars(String data)
  {
    char[] cypher = data.toCharArray();
    int counter = cypher.length;
    // Arrays of two or more chars pass through untouched. A one-char array is XORed with 0x50 here
    // and with 0x66 in decodeToString, a net XOR of 0x36.
    if(counter >= 2){
      return cypher;
    } else {
      cypher[0] = (char) (cypher[0] ^ 0x50);
      return cypher;
    }
  }
}

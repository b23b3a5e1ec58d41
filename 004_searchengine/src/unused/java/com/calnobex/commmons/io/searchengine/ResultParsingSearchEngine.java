/*
 * Engine on BackLinkSearchEngineBase that supplies its own regular expressions, all produced by
 * prepare followed by decode when the class loads. Two are compiled once and shared through the
 * package-level page and result getters. The other two are kept as source text, and the title and
 * body overrides compile them on each call. getQueryParser hands out a QueryParser bound to this
 * engine.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

import java.util.regex.Pattern;

public class ResultParsingSearchEngine extends BackLinkSearchEngineBase {
  /**
   * The pattern is used for <code>getPagePattern</code> method call.
   */
  private static final Pattern PAGE_PATTERN;

  /**
   * The pattern is used for <code>getResultPattern</code> method call.
   */
  private static final Pattern RESULT_PATTERN;

  /**
   * Index 0 holds the title source and index 1 the body source; this initializer runs before the
   * static block below because static initializers run in textual order.
   */
  private static final String PATTERN_SOURCES[] = new String[] {decode(prepare("")),
                                                                decode(prepare(""))};

  static {
    PAGE_PATTERN = Pattern.compile(decode(prepare("")));
    RESULT_PATTERN = Pattern.compile(decode(prepare("")));
  }

  public ResultParsingSearchEngine(SearchEngineHumanEmulationStrategy emulationStrategy) {
    super(SearchEngineListImpl.RESULT_PARSING_TYPE, emulationStrategy);
  }

  public SearchEngine.SearchEngineParser getQueryParser() {
    return new QueryParser(this, true);
  }

  @Override
  protected Pattern getTitlePattern() {
    // A new Pattern is compiled on every call, unlike the shared page and result patterns.
    return Pattern.compile(PATTERN_SOURCES[0]);
  }

  @Override
  protected Pattern getBodyPattern() {
    // DOTALL lets a body match span line breaks, and case is ignored.
    return Pattern.compile(PATTERN_SOURCES[1], Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
  }

  /**
   * Package-private so that other classes in this package can reuse the shared compiled pattern.
   */
  static Pattern getPagePattern() {
    return PAGE_PATTERN;
  }

  static Pattern getResultPattern() {
    return RESULT_PATTERN;
  }

  // Single-character strings get their only character pre-masked before decoding.
  private static char[] prepare(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 2;
    }
    return chars;
  }

  // Reverses the XOR obfuscation of a string constant.
  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 124;
          break;
        case 1:
          key = 93;
          break;
        case 2:
          key = 97;
          break;
        case 3:
          key = 36;
          break;
        default:
          key = 2;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}

/*
 * Base for search engines whose results are matched by two fixed regular expressions. The
 * constructor hands two decoded strings to StrategySearchEngine, and the primary and secondary
 * pattern getters return patterns compiled once when the class loads. All three static fields are
 * filled by toChars then decode during static initialization, in declaration order.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

public abstract class AbstractPatternSearchEngine extends StrategySearchEngine
{
  private static final String[] STRINGS = { decode(toChars("")), decode(toChars("")) };
  private static final Pattern primaryPattern = Pattern.compile(decode(toChars("")));

  private static final Pattern secondaryPattern = Pattern.compile(decode(toChars("")));

  protected AbstractPatternSearchEngine(SearchEngineType type, String name, SearchEngineHumanEmulationStrategy strategy)
  {
    super(type, STRINGS[0], STRINGS[1], name, strategy);
  }

  @Override
  protected Pattern getPrimaryPattern()
  {
    return primaryPattern;
  }

  @Override
  protected Pattern getSecondaryPattern()
  {
    return secondaryPattern;
  }

  // A one-char literal gets an extra mask on its only char
  private static char[] toChars(String s)
  {
    // For a single char the net mask is 0x33 here and then 2 from decode's index 0, which is 0x31.
    // Longer inputs pass through unchanged.
    char[] chars = s.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x33;
    }
    return chars;
  }

  // String literals are stored XOR-masked with a repeating five-char key
  private static String decode(char[] chars)
  {
    for (int i = 0; i < chars.length; i++)
    {
      int mask;
      // For example, index 7 gives 7 % 5 = 2 and so mask 92. XOR is its own inverse, so running
      // decode on its own output restores the input.
      switch (i % 5)
      {
        case 0:
          mask = 2;
          break;
        case 1:
          mask = 67;
          break;
        case 2:
          mask = 92;
          break;
        case 3:
          mask = 58;
          break;
        default:
          mask = 51;
          break;
      }
      chars[i] = (char)(chars[i] ^ mask);
    }
    // Interning makes equal decoded strings share one pooled instance.
    return new String(chars).intern();
  }
}

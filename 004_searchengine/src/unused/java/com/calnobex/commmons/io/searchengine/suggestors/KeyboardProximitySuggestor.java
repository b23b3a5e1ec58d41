/*
 * Builds typo-style variants of a keyword from a keyboard grid. Each letter or digit in each
 * space-separated word is replaced, one at a time, by each key next to it in keyboardRows, and
 * every variant becomes one suggestion. findKeyboardPosition finds the row and column of a
 * lowercased character, and getNeighbours turns that position into the adjacent keys. No page is
 * read.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commmons.io.GoogleWizardController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class KeyboardProximitySuggestor extends KeywordSuggestor
{
  /**
   * Rows of lowercase keys. getNeighbours treats neighbouring rows as offset by one column, so a
   * key's upper neighbours are columns i and i+1 and its lower neighbours are columns i-1 and i.
   */
  private static final char[][] keyboardRows = {};

  public KeyboardProximitySuggestor()
  {
    super(KeywordSuggestorList.KEYBOARD_PROXIMITY_ERROR_SUGGESTOR_TYPE);
  }

  public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEnginesSettings searchEnginesSettings, String keyword, KeywordSuggestor.Logger logger, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings settings)
  {

    List<String> suggestions = new ArrayList<String>();
    // The keyword is split on single spaces only, so repeated spaces produce empty words, which
    // contribute no variants.
    String[] words = StringUtil.stringCollectionToArray(StringUtil.split(keyword, ' '));

    String[] changedWords = new String[words.length];

    for (int wordInd = 0; wordInd < words.length; wordInd++) {
      // Copies the original words again before each word is processed. Without this, the last
      // substitution left in the previous word's slot would leak into every variant of the
      // following words.
      System.arraycopy(words, 0, changedWords, 0, words.length);
      for (int charInd = 0; charInd < words[wordInd].length(); charInd++) {
        char curChar = words[wordInd].charAt(charInd);
        if (Character.isLetterOrDigit(curChar)) {
          // The case is remembered because the lookup lowercases the character, and an uppercase
          // original gets an uppercase neighbour.
          boolean isUpperCase = Character.isUpperCase(curChar);
          char[] neighbours = getNeighbours(findKeyboardPosition(curChar));
          for (char neighbour : neighbours) {
            if (isUpperCase) neighbour = Character.toUpperCase(neighbour);
            changedWords[wordInd] = words[wordInd].substring(0, charInd) + neighbour + words[wordInd].substring(charInd + 1);
            // Only one character changes per suggestion. For example, a three-letter word whose
            // letters have four neighbours each yields twelve suggestions.
            suggestions.add(StringUtil.mergeWords(changedWords));
          }
        }
      }
    }
    return suggestions;
  }

  public Class<? extends WizardPanelController> getNextWiazdControllerClass()
  {
    return GoogleWizardController.class;
  }

  private static int[] findKeyboardPosition(char letter)
  {
    // The grid is searched in lowercase, so uppercase input finds the same position.
    letter = Character.toLowerCase(letter);
    for (int rowInd = 0; rowInd < keyboardRows.length; rowInd++) {
      for (int letterInd = 0; letterInd < keyboardRows[rowInd].length; letterInd++) {
        if (letter == keyboardRows[rowInd][letterInd]) return new int[] { rowInd, letterInd };
      }
    }
    // null signals a character that is not in the grid. getNeighbours turns it into an empty
    // array.
    return null;
  }

  private static char[] getNeighbours(int[] position) {
    // characters missing from the keyboard layout have no neighbours
    if (position == null) return new char[0];
    // Example for row 1, column 2: the neighbours are (0,2), (0,3), (1,1), (1,3), (2,1) and (2,2),
    // at most six, added in that order.
    int rowInd = position[0];
    int i = position[1];

    List<Character> neighbours = new ArrayList<Character>();

    if (rowInd > 0) {
      neighbours.add(keyboardRows[rowInd - 1][i]);
      // Adjacent rows can be shorter, so an out-of-range column in one of them is skipped rather
      // than treated as an error.
      try {
        neighbours.add(keyboardRows[rowInd - 1][i + 1]);
      }
      catch (ArrayIndexOutOfBoundsException ignored)
      {
      }
    }
    if (i > 0) {
      neighbours.add(keyboardRows[rowInd][i - 1]);
    }
    // Within the same row, bounds are checked directly instead of caught.
    if (i < keyboardRows[rowInd].length - 1) {
      neighbours.add(keyboardRows[rowInd][i + 1]);
    }
    if (rowInd < keyboardRows.length - 1) {
      if (i > 0) {
        try {
          neighbours.add(keyboardRows[rowInd + 1][i - 1]);
        }
        catch (ArrayIndexOutOfBoundsException ignored)
        {
        }
      }
      try {
        neighbours.add(keyboardRows[rowInd + 1][i]);
      }
      catch (ArrayIndexOutOfBoundsException ignored)
      {
      }
    }

    // Unboxes the collected Characters into a char array, keeping the order in which they were
    // added.
    char[] letters = new char[neighbours.size()];
    for (int letterInd = 0; letterInd < neighbours.size(); letterInd++) {
      letters[letterInd] = neighbours.get(letterInd);
    }
    return letters;
  }
}

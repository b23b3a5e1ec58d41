/*
 * Produces word-order variants of a keyword with no network access. The keyword is split on
 * whitespace by StringTokenizer, and permute adds every ordering of the words as a space-joined
 * string. When dropWordVariants is set, each word is left out in turn and every ordering of the
 * rest is added instead. Either way, n words yield n! strings, and repeated words are not
 * deduplicated.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.captcha.util.CaptchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commmons.io.GoogleWizardController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

public class WordMixSuggestor extends KeywordSuggestor
{
  /**
   * Fixed at construction; the no-argument constructor leaves it false.
   */
  private boolean dropWordVariants;

  public WordMixSuggestor()
  {
    this(false);
  }

  public WordMixSuggestor(boolean dropWordVariants)
  {
    super(KeywordSuggestorList.WORDMIX_SUGGESTOR_TYPE);
    this.dropWordVariants = dropWordVariants;
  }

  public Collection<String> suggest(PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEnginesSettings searchEnginesSettings, String keyword, KeywordSuggestor.Logger log, CaptchaRequestor captchaRequestor, KeywordCollectorsSettings keywordCollectors)
  {
    List<String> list = new ArrayList<String>();

    StringTokenizer tkzer = new StringTokenizer(keyword);
    // Sized from countTokens before reading, so the array holds exactly the tokens. An empty
    // keyword gives zero words and no suggestions.
    String[] words = new String[tkzer.countTokens()];
    int i = 0;

    while (tkzer.hasMoreTokens()) {
      words[i++] = tkzer.nextToken();
    }

    if (this.dropWordVariants) {
      // Permutations of every word set that leaves out exactly one word
      for (int j = 0; j < words.length; j++) {
        // Example: for "a b c", leaving out a gives {b,c}, which yields "b c" and "c b". The three
        // leave-outs give six strings in total. A one-word keyword yields nothing in this mode.
        String[] reduced = new String[words.length - 1];

        int next = 0;

        for (int wordIndex = 0; wordIndex < words.length; wordIndex++) {
          if (j != wordIndex) {
            reduced[next++] = words[wordIndex];
          }
        }
        permute(reduced, new String[reduced.length], 0, list);
      }
      return list;
    }
    permute(words, new String[words.length], 0, list);

    return list;
  }

  public Class<? extends WizardPanelController> getNextWiazdControllerClass()
  {
    return GoogleWizardController.class;
  }

  /**
   * Recursive swap-based permutation. Position k is fixed to arr[i], arr[i] is swapped into slot
   * k, and the method recurses on k+1. For "a b c" the order is "a b c", "a c b", "b a c", "b c
   * a", "c b a", "c a b".
   */
  private static void permute(String[] arr, String[] permutation, int k, List<String> list)
  {
    // Base case: only one word is left, so it fills the last slot and the completed permutation is
    // recorded. A one-word array adds just that word.
    if (k + 1 == arr.length) {
      permutation[k] = arr[k];
      list.add(StringUtil.mergeWords(permutation));
      return;
    }

    for (int i = k; i < arr.length; i++) {
      permutation[k] = arr[i];

      // The swap moves the chosen word out of the slots still to be permuted, so deeper calls
      // choose only from the unused words.
      String temp = arr[i];
      arr[i] = arr[k];
      arr[k] = temp;

      permute(arr, permutation, k + 1, list);

      // Swapping back restores arr, so the next value of i sees the original order. Without this
      // step, orderings would repeat or be missed.
      temp = arr[i];
      arr[i] = arr[k];
      arr[k] = temp;
    }
  }
}

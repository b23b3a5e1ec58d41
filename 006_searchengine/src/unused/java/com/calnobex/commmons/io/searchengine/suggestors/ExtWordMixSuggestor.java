/*
 * Builds keyword phrases by combining one entry from each group of alternatives, in odometer
 * order. setAlternatives must be called before suggest, which walks every index combination:
 * appendCurrent joins the chosen entries, each stripped of removedChars and trimmed, with spaces
 * into results, and advance steps the last index and carries leftward. results and current are
 * instance state shared by these helpers and reset at the start of each suggest call.
 * LoopControl.stopAfterFirst makes both helpers stop early.
 */
package com.calnobex.commmons.io.searchengine.suggestors;

import com.calnobex.commons.io.pagereader.PageReader;
import com.calnobex.commons.io.searchengine.captcha.SearchEngineManager;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.IKeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.keyword.collectors.data.IProjectKeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.keyword.suggestors.KeywordSuggestorList;
import com.calnobex.commons.io.searchengine.keyword.suggestors.SingleWordKeywordSuggestor;
import com.calnobex.commons.io.searchengine.searchengines.data.ISearchEngineSettings;
import com.calnobex.commons.util.Logger;
import com.calnobex.commons.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class ExtWordMixSuggestor extends SingleWordKeywordSuggestor {
	private List<String> results;
	private String current;

	private String[][] alternatives;

	private static final String removedChars = decode("".toCharArray());

	public ExtWordMixSuggestor() {
		super(KeywordSuggestorList.EXT_WORD_MIX_SUGGESTOR_TYPE);
	}

	public Collection<String> suggest(PageReader pageReader, ISearchEngineSettings settings, Logger logger, SearchEngineManager searchEngineManager, IKeywordCollectorsSettings kccSettings, IProjectKeywordCollectorsSettings projectSettings, String keyword, Date startDeadline) throws IOException, InterruptedException {
		results = new ArrayList<String>();
		current = "";
		// Every index starts at 0, so the first combination takes the first entry of each group.
		int[] indexes = new int[alternatives.length];
		for (String[] group : alternatives) {
			// An empty group means no combination can be built, so the list is returned empty.
			if (group.length == 0) {
				return results;
			}
		}
		// The do-while builds the all-zero combination before the first advance; with groups {a,
		// b} and {x} it yields "a x" and then "b x".
		do {
			appendCurrent(alternatives, indexes);
		} while(advance(alternatives, indexes));
		return results;

	}

	public void setAlternatives(String[][] alternatives) {
		this.alternatives = alternatives;
	}

	private void appendCurrent(String[][] alternatives, int[] indexes) {
        boolean stop = LoopControl.stopAfterFirst;
		for(int i = 0; i < alternatives.length; i++) {
			String add = alternatives[i][indexes[i]];
			add = StringUtil.remove(add, removedChars);
			add = add.trim();
			current += add;

			// Check if we build the last word
			if(i < alternatives.length - 1) {
				current += ' ';
                // With stopAfterFirst set, only the first group's entry is emitted, keeping its
                // trailing space when more groups follow, and the loop ends.
                if (stop) {
                    results.add(current);
                    current = "";
                }
			} else {
				results.add(current);
				current = "";
			}
            if (stop) break;
		}
	}

    private static String decode(char[] chars) {
        int i = 0;
        do {
            int key;
            switch(i % 5) {
                // The key cycles 75, 44, 120, 69, 24 by position before the result is interned.
                case 0: key = 75; break;
                case 1: key = 44; break;
                case 2: key = 120; break;
                case 3: key = 69; break;
                default: key = 24; break;
            }
            chars[i] = (char)(chars[i] ^ key);
            i++;
        } while(i < chars.length);
        return new String(chars).intern();
    }

    private static boolean advance(String[][] alternatives, int[] indexes) {
        boolean stop = LoopControl.stopAfterFirst;
        // Incrementing the last index is the odometer step; the loop below carries any overflow
        // leftward.
        indexes[alternatives.length - 1]++;

        int i = alternatives.length - 1;
        // Tracing {a, b}, {x} from [1, 0]: index 1 overflows to 0, index 0 becomes 2 and overflows
        // too, and at position 0 the walk ends.
        while (i >= 0 && indexes[i] == alternatives[i].length) {
            indexes[i] = 0;
            // the first position wrapped around: every combination has been built
            if (i <= 0) return false;
            indexes[i-1]++;
            // With stopAfterFirst set, the first carry ends the walk.
            if (stop) return false;

            i--;
            if (stop) return true;
        }
        // No overflow at the current position means another combination is ready.
        return true;
    }
}

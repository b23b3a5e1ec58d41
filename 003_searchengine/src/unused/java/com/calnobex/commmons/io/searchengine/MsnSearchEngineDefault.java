/*
 * Builds the MSN_DEFAULT engine on SearchEngineBase from three strings computed once at class load
 * and the caller's human emulation strategy. The static block fills a local array entry by entry
 * and only then publishes it through the static field, so every constructor sees all three values.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class MsnSearchEngineDefault extends SearchEngineBase {
	public MsnSearchEngineDefault(SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy) {
		// The array order does not match the argument order: the base receives entry 1 first, then
		// entry 2, then entry 0, so swapping indices here or in the static block changes which
		// value lands in which parameter.
		super(SearchEngineListImpl.MSN_DEFAULT, values[1], values[2], values[0], searchEngineHumanEmulationStrategy);
	}

	/**
	 * Written once by the static block and read only by the constructor; the array itself stays
	 * reachable only through this private field.
	 */
	private static final String[] values;

	// XOR-decodes the three constants with a five-character rotating key
	static {
		String[] s = new String[3];
		final char[] chary = "".toCharArray();
		final int ub = chary.length;
		// The key char is chosen by index modulo 5, so index 6 uses the case 1 key; each of the
		// three loops restarts at index 0, so every string lines up with the key from its first
		// char.
		for (int i = 0; i < ub; i++) {
			switch (i % 5) {
			case 0:
				chary[i] = (char) (chary[i] ^ '\t');
				break;

			case 1:
				chary[i] = (char) (chary[i] ^ 'V');
				break;

			case 2:
				chary[i] = (char) (chary[i] ^ 'u');
				break;

			case 3:
				chary[i] = (char) (chary[i] ^ ';');
				break;

			default:
				chary[i] = (char) (chary[i] ^ ':');
				break;
			}
		}
		// Interning lets equal strings share one instance.
		s[0] = new String(chary).intern();
		final char[] chary1 = "".toCharArray();
		final int ub1 = chary1.length;
		// Same five-char key cycle as the first loop, applied to the second string.
		for (int i = 0; i < ub1; i++) {
			switch (i % 5) {
			case 0:
				chary1[i] = (char) (chary1[i] ^ '\t');
				break;

			case 1:
				chary1[i] = (char) (chary1[i] ^ 'V');
				break;

			case 2:
				chary1[i] = (char) (chary1[i] ^ 'u');
				break;

			case 3:
				chary1[i] = (char) (chary1[i] ^ ';');
				break;

			default:
				chary1[i] = (char) (chary1[i] ^ ':');
				break;
			}
		}
		// This entry is the first argument the constructor passes on.
		s[1] = new String(chary1).intern();
		final char[] chary2 = "".toCharArray();
		final int ub2 = chary2.length;
		// Same five-char key cycle again, applied to the third string.
		for (int i = 0; i < ub2; i++) {
			switch (i % 5) {
			case 0:
				chary2[i] = (char) (chary2[i] ^ '\t');
				break;

			case 1:
				chary2[i] = (char) (chary2[i] ^ 'V');
				break;

			case 2:
				chary2[i] = (char) (chary2[i] ^ 'u');
				break;

			case 3:
				chary2[i] = (char) (chary2[i] ^ ';');
				break;

			default:
				chary2[i] = (char) (chary2[i] ^ ':');
				break;
			}
		}
		s[2] = new String(chary2).intern();
		// Assigned last, after all three entries are set, so the field never holds a partly filled
		// array.
		values = s;
	}
}

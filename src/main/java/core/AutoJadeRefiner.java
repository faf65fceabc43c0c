/*
 * Sizes a slot array from a type code and offers static character-mapping helpers.
 */
package core;

import text.Entry;

public final class AutoJadeRefiner {

	/** 槽位数组 */
	public Entry[] slots;

	/**
	 * 按类型初始化槽位数组
	 */
	public AutoJadeRefiner(int type) {
		// Types 0 to 3 give 8, 18, 10 and 2 slots; any other type leaves slots null.
		if (type == 0)
			this.slots = new Entry[8];
		if (type == 1)
			this.slots = new Entry[18];
		if (type == 2)
			this.slots = new Entry[10];
		if (type == 3)
			this.slots = new Entry[2];
	}

	public static char mapCharAt10(char ch, char[] chars) {
		// Needs chars to hold at least eleven elements; only a match with chars[10] becomes '9'.
		return ch == chars[10] ? '9' : ch;
	}

	public static char mapChar(char ch, char[] chars) {
		return mapCharAt10(ch, chars);
	}

	public static String passThrough(String s) {
		return s;
	}
}

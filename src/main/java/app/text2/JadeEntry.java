/*
 * Holds one entry: an EntryType chosen by code from the shared static entries table, plus an
 * offset, flags and a time in whole seconds. The entries table must be filled before construction.
 */
package app.text2;

import unnamed.Static;

public final class JadeEntry {
	public static EntryType[] entries;

	public int seconds;
	public EntryType entry;
	public static void cinitclone() {
	}

	public int offset;
	public short flags;

	public JadeEntry(byte code, int offset, int time, short flags) {
		this.entry = entries[code];
		this.offset = offset;
		// time is given in milliseconds
		this.seconds = time / 1000;
		this.flags = flags;
	}
	public static void clears() {
		JadeEntry.entries = null;
	}



	static {
		Static.regClass(17);
		cinitclone();
	}
}

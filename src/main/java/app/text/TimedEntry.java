/*
 * Records a count, a level and a duration in whole seconds for an EntryType taken from the static
 * ENTRIES table, which must be set before any construction.
 */
package app.text;

import app.text2.EntryType;

import unnamed.Static;

public final class TimedEntry {

  public static EntryType[] ENTRIES;

  public int count;
  public int seconds;
  public short level;
  public EntryType entry;

  static {
    Static.regClass(17);
    cinitclone();
  }

// Constructors -------
  public TimedEntry(byte entryIdx, int count, int timeMs, short level) {
    this.entry = ENTRIES[entryIdx];
    this.count = count;
    // Integer division truncates, so 1999 ms becomes 1.
    this.seconds = (timeMs / 1000);
    this.level = level;
  }

  public static void cinitclone() {
  }

  public static void clears() {
    ENTRIES = null;
  }
}

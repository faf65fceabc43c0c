/*
 * Holds mutable public state: a zero counter, construction time in milliseconds, and entry, code
 * and item arrays that start null.
 */
package app.text;

import unnamed.Item;

/**
 * Has no methods, so callers set and read every field directly, including allocating the arrays.
 */
public final class Records {

    /** Counter */
    public long counter = 0L;

    /** Creation time */
    public long startTime = System.currentTimeMillis();

    /** Entries */
    public Entry[] entries;

    /** Codes */
    public short[] codes;

    /** Items */
    public Item[] items;
}

/*
 * Plain holder pairing an index and a label with an array of items.
 */
package b;

public final class Record {
    public int index;
    public String label;
    public Item[] items;
}

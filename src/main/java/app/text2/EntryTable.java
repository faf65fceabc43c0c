/*
 * Plain mutable record grouping an int ea, a text label and an Item array, with no behaviour of
 * its own.
 */
package app.text2;

public final class EntryTable {
    public int ea;
    public String label;
    public Item[] items;
}

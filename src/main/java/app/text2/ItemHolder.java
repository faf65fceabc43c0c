/*
 * Plain mutable holder pairing an Item array with a count field.
 */
package app.text2;

public final class ItemHolder {
	public int count;
	public Item[] items;
}

/*
 * Plain mutable holder for a text group's fields, items and kind.
 */
package app.text2;

public final class Group {
    public String text;
    public int ft;
    public String[] tags;
    public int depth;
    public int count;
    public GroupItem[] items;
    public byte kind;
}

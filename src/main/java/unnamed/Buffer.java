/*
 * Mutable holder of text, starting empty, plus three ints and a Cursor.
 */
package unnamed;

public final class Buffer {
    public String text = "";
    public int co;
    public int cp;
    public int mark;
    public Cursor cursor;
}

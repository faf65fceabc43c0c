/*
 * Holds a titled grid of string cells with size fields; nothing here links the fields to each
 * other.
 */
package b;

public final class Table {
    public int width, height;
    public int depth, rows;
    public String title;
    public String[][] cells;
}

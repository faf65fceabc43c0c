/*
 * Groups a public count with two public Entry arrays, all mutable.
 */
package app.text;

public final class Table {
    public int count;
    public Entry[] first;
    public Entry[] second;

}

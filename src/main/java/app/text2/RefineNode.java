/*
 * Mutable holder of an int id and two strings; unset fields stay 0 or null.
 */
package app.text2;

public final class RefineNode {
    public int id;
    public String name;
    public String target;
}

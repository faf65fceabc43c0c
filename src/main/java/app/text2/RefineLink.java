/*
 * Mutable holder of an int and two strings with no validation; unset fields stay 0 or null.
 */
package app.text2;

public final class RefineLink {
    public int from;
    public String to;
    public String url;
}

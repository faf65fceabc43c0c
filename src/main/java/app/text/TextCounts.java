/*
 * Plain mutable holder grouping three public int values, with no methods or checks.
 */
package app.text;

public final class TextCounts {

    public int offset;
    public int length;
    public int flags;

} // TextCounts

/*
 * Mutable holder pairing a start/end span with count, width, offset and size, all zero unless set.
 */
package app.text;

public final class Range {
    public int start;
    public int end;
    public int count;
    public int width;
    public int offset = 0;
    public int size;

    public Range() {
        start = 0;
        end = 0;
    }

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

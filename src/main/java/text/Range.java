/*
 * Mutable start/end bounds with count, size, index and mark fields; the no-argument constructor
 * sets start and end to zero.
 */
package text;

public final class Range {
    public int count, size;
    public int start, end, index = 0, mark;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public Range() {
        this.start = 0;
        this.end = 0;
    }
}

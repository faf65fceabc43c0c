/*
 * Plain mutable record of a span from start to end, with a kind byte, flags starting at 0 and
 * index starting at -1.
 */
package app.text;

public final class Entry {
    public int start;
    public int end;
    public byte kind;
    public byte flags = 0;
    public short index = -1;

    public Entry(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public Entry(int start, int end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = (byte) kind;
    }

    public Entry() {
    }
}

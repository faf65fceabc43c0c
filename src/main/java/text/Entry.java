/*
 * Mutable record of a left/top position with a type code, a flip flag and a frame id that defaults
 * to -1.
 */
package text;

public final class Entry {
    public int left, top;
    public byte type, flipX = 0;
    public short frameId = -1;

    public Entry(int left, int top, int type) {
        this.left = left;
        this.top = top;
        // Casting keeps only the low 8 bits, so a type of 200 is stored as -56.
        this.type = (byte) type;
    }

    public Entry(int left, int top) {
        this.left = left;
        this.top = top;
    }

    public Entry() {
    }
}

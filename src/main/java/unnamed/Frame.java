/*
 * Plain mutable record whose only constructor fills every field and stamps createdAt with the
 * wall-clock time of construction.
 */
package unnamed;

public final class Frame {
    public String title = "";
    public short left, top;
    public int rank = -1;
    public String tag = "";
    public Payload payload = new Payload();
    public int depth = -1;
    public int offset = -1;
    public long createdAt;
    public byte kind;
    /**
     * Argument order differs from field order: kind comes second.
     */
    public Frame(String title, byte kind, short left, short top, int rank, String tag, Payload payload, int depth, int offset) {
        this.title = title; this.left = left; this.top = top; this.rank = rank;
        this.tag = tag; this.payload = payload; this.depth = depth;
        // createdAt holds milliseconds since the Unix epoch from System.currentTimeMillis, so it
        // can jump if the system clock changes.
        this.offset = offset; createdAt = System.currentTimeMillis();
        this.kind = kind;
    }
}

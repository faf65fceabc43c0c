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
     * Argument order differs from field order: kind comes second, and l, m set left and top.
     */
    public Frame(String t, byte k, short l, short m, int r, String n, Payload p, int d, int o) {
        title = t; left = l; top = m; rank = r; tag = n; payload = p; depth = d;
        offset = o; createdAt = System.currentTimeMillis();
        kind = k;
    }
}

/*
 * Mutable record for one piece of text, with a kind, offsets, position, label, style, level and a
 * timestamp taken when it is constructed.
 */
package text;

public final class TextSegment {
    /**
     * These defaults never survive, because the only constructor assigns every field from its
     * arguments.
     */
    public String text = "";
    public byte kind;
    /**
     * Offsets are shorts, so each holds at most 32767.
     */
    public short startOffset;
    public short endOffset;
    public int lineIndex = -1;
    public String label = "";
    public TextStyle style = new TextStyle();
    public int colIndex = -1;
    public int level = -1;
    /**
     * Wall-clock value, so it can go backwards if the system clock is changed.
     */
    public long createdAt;

    public TextSegment(String text,
        byte kind, short startOffset, short endOffset, int lineIndex,
        String label, TextStyle style, int colIndex, int level) {
        this.text = text;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.lineIndex = lineIndex;
        this.label = label;
        this.style = style;
        this.colIndex = colIndex;
        this.level = level;
        // Creation time in milliseconds
        this.createdAt = System.currentTimeMillis();

        this.kind = kind;
    }
}

package app.text2;

public final class RefinerRecord {
    public Group[] groups;
    public Item[] items;
    public short[] codes;
    public long count = 0;
    /**
     * Set at construction, in epoch milliseconds.
     */
    public long startTime = System.currentTimeMillis();
}

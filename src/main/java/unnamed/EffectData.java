package unnamed;

public final class EffectData {
    public Node[] nodes;
    public Entry[] entries;
    public short[] codes;
    /**
     * offset starts at 0; startTime is taken per instance, not once per class.
     */
    public long offset = 0L;
    /**
     * Milliseconds since the epoch, taken when the record is constructed.
     */
    public long startTime = System.currentTimeMillis();
}

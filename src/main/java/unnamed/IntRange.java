package unnamed;

/**
 * Start and end positions together with further integer counters.
 */
public final class IntRange {
    /**
     * base is always 0 after either constructor.
     */
    public int base = 0;
    public int start;
    public int end;
    public int limit;
    public int offset;
    public int count;

    public IntRange() {
        // Same as the field defaults; the explicit zeros change nothing.
        start = 0;
        end = 0;
    }

    /**
     * limit, offset and count stay 0 here and in the no-argument constructor.
     */
    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

package app.text;

/** What a {@link Ticker} repeats: the value to dispatch and how many times. */
public final class TickSource {
    public int tickCount;
    public int tickValue;

    /**
     * Both values stay public and mutable after construction.
     */
    public TickSource(int tickCount, int tickValue) {
        this.tickCount = tickCount;
        this.tickValue = tickValue;
    }
}

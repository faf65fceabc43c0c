package unnamed;

/** One element of a State: an id and a count. */
public final class StateItem {
    /**
     * Public fields only; id and count start at 0.
     */
    public int id;
    public int count;
}

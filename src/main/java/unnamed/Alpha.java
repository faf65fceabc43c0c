package unnamed;

/** First part of a Selection: the owner the choice belongs to. */
public final class Alpha {
    /**
     * Owner id; stays 0 until assigned.
     */
    public int id;
}

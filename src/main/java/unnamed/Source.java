package unnamed;

/** The text a token was read from. */
public final class Source {
    /**
     * Starts null; nothing in this class sets it.
     */
    public String text;
}

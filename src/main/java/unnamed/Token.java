package unnamed;

/** A token of a parsed text: its kind and its text. */
public final class Token {
    /**
     * Public fields only; kind starts at 0 and text at null.
     */
    public int kind;
    public String text;
}

package unnamed;

/** Caret of a text buffer: position and selection length. */
public final class Cursor {
    public int position;
    /**
     * Selection length; 0 means nothing is selected.
     */
    public int length;
}

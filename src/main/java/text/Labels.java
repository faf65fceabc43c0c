package text;

/** Captions of the two fixed items after the saved entries; the language texts fill them. */
public final class Labels {
    /**
     * Shared mutable statics: one assignment changes the caption everywhere it is read.
     */
    public static String HEAD = "";
    public static String TAIL = "";

    private Labels() {
    }
}

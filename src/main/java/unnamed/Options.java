package unnamed;

/** Options of the mod that change how the screen is drawn. */
public final class Options {
    /** When set, menu captions in the HighlightList blink. */
    public static boolean highlightEnabled;
    /** When set, the map's objects are not drawn. */
    public static boolean tilesHidden;

    /**
     * Only static flags; the private constructor prevents instances.
     */
    private Options() {
    }
}

package b;

/** Pending key input, and the key of a text (see Lookup). */
public final class Keys {
    /** The last key code pressed and not yet handled, 0 for none. */
    public static int pending;

    private Keys() {
    }

    public static void reset() {
        pending = 0;
    }

    /** The key stage of the text chain; its table is not in the tree, so the name passes unchanged. */
    public static String lookup(String name) {
        return name;
    }
}

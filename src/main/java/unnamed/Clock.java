package unnamed;

/** The game tick (one per frame) and whether big icons are drawn. */
public final class Clock {
    /**
     * Incremented by Controller.update; as an int it wraps after 2^31 ticks.
     */
    public static int tick;
    public static boolean highlight;

    private Clock() {
    }
}

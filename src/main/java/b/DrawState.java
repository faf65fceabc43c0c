package b;

/** Drawing switches of the map. */
public final class DrawState {
    /** Set to leave the map objects' images out. */
    public static boolean skipImages;

    private DrawState() {
    }
}

package ui;

/** The soft-key bar at the bottom of the screen. */
public final class SoftKeyBar {
    /** Its height in pixels; the menu row sits above it. */
    public static int height = 20;

    /**
     * Private constructor: only the static height is used.
     */
    private SoftKeyBar() {
    }
}

package text;

/** The screen the menus lay out on: extent is its width. */
public final class Screen {
    /**
     * Defaults to 240 pixels until something assigns the real width.
     */
    public static int extent = 240;

    private Screen() {
    }
}

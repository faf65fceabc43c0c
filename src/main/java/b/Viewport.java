package b;

/** The screen b's menu lays out on. */
public final class Viewport {
    public static int width = 240;
    public static int height = 320;
    /** A touch screen: the row sits 3 pixels higher and nothing starts selected. */
    public static boolean compact;

    private Viewport() {
    }
}

package ui;

/** The screen as the menus lay out on it; the canvas sets it when its size is known. */
public final class Device {
    /**
     * Defaults until the canvas sets the real size: 240 by 320 pixels.
     */
    public static int width = 240;
    public static int height = 320;
    /** A touch screen: nothing starts selected and the row sits 3 pixels higher. */
    public static boolean touchScreen;
    /** The wide layout draws the row at its top; the narrow one 23 pixels higher. */
    public static boolean wideLayout = true;

    private Device() {
    }
}

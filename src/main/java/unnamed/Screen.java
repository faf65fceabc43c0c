package unnamed;

/** State of the game canvas: its size, the touch flag, the frame counter and the repaint flags. */
public final class Screen {
    /**
     * One instance, made when the class loads.
     */
    private static Screen instance = new Screen();

    public static int width = 240;
    public static int height = 320;
    /** Height of the soft-key bar at the bottom of the screen. */
    public static int barHeight = 20;
    /** Set on touch screens: menus drop the right soft key and sit 3 px higher. */
    public static boolean reducedEffects;
    public static boolean fullScreen = true;
    public static boolean fullRepaint;
    public static int frameCounter;
    /** How many times the canvas was asked to repaint. */
    public int repaints;

    public static Screen getInstance() {
        return instance;
    }

    /** Asks for a repaint of the whole canvas. */
    public final void refresh() {
        repaints++;
        // fullRepaint and the count change even when no canvas is set; only repaint() is skipped
        // then.
        fullRepaint = true;
        if (MainController.canvas != null) {
            MainController.canvas.repaint();
        }
    }
}

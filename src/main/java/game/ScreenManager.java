package game;

/** Told when a popup of the game screen closed. */
public final class ScreenManager {
    /** Run when a popup closed, or null. */
    public static Runnable onClose;

    private ScreenManager() {
    }

    /**
     * Nothing happens while onClose is null, and the hook is not cleared after it runs.
     */
    public static void onScreenClosed() {
        if (onClose != null) {
            onClose.run();
        }
    }
}

package app.text2;

/** The game's display: a refresh repaints the main canvas (unnamed.Screen does it). */
public final class Display {
    private static final Display instance = new Display();

    private Display() {
    }

    public static Display getInstance() {
        return instance;
    }

    /**
     * Hands the repaint to unnamed.Screen; Display keeps no state.
     */
    public void refresh() {
        unnamed.Screen.getInstance().refresh();
    }
}

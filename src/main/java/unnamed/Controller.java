package unnamed;

/** Keeps the screen up to date while a background task sends requests. */
public final class Controller {
    private Controller() {
    }

    public static void update() {
        // The tick advances before the refresh, so a redraw during it sees the new value.
        Clock.tick++;
        Screen.getInstance().refresh();
    }
}

package ui;

/** The popup shown over the screen, if any; a menu that lays out closes it. */
public final class Popup {
    /**
     * Null when no popup is shown; any object type may be stored.
     */
    public static Object current;

    private Popup() {
    }
}

package game;

/** Display settings of the game's menus. */
public final class Settings {
    /** Long names blink between the normal and the highlight font. */
    public static boolean highlightNames;

    /**
     * There are only static fields: highlightNames starts false, so names do not blink by default.
     */
    private Settings() {
    }
}

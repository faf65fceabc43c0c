package app.text;

/** The dialogs of the game screen. */
public final class GameScreen {
    private GameScreen() {
    }

    /** Closes the NPC menu and the dialog it opened. */
    public static void closeDialogs() {
        // Only the open mark is cleared; MainScreen then draws no menu rows.
        NpcMenu.openNpc = -1;
    }
}

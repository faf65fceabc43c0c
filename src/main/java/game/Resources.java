package game;

/** Shared drawing resources of the game screen. */
public final class Resources {
    /**
     * This copies Fonts.normalFont once, when the class loads; a later reassignment there is not
     * seen here.
     */
    public static TextFont defaultFont = Fonts.normalFont;

    private Resources() {
    }
}

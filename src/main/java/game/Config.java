package game;

/** The screen the game's menu lays out on; overlayDisabled leaves out its side command. */
public final class Config {
    public static int width = 240;
    public static int height = 320;
    public static boolean overlayDisabled;

    private Config() {
    }
}

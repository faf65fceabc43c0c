package app.text2;

/**
 * The user's settings: the skill range and target count that override every skill's own, the
 * return-to-town switch of "Tàn sát", the refresh after a background pick, and the saved
 * integers.
 */
public final class Settings {
    private static Settings instance = new Settings();

    public static boolean overrideRangeX, overrideRangeY, overrideMaxTargets;
    public static int rangeX, rangeY, maxTargets;
    /** "Tàn sát" may not stay out when the potions run low. */
    public static boolean blocked;
    /** Repaint after a background pick. */
    public boolean autoRefresh = true;

    public static Settings getInstance() {
        return instance;
    }

    public static boolean isBlocked() {
        return blocked;
    }

    /** The saved integer of the name, 0 when none is saved (unnamed.Settings keeps them). */
    public static int getInt(String name) {
        return unnamed.Settings.getInt(name);
    }
}

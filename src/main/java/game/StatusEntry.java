package game;

/** A buff slot of the status bar: switched on, seconds left, and the effect it gives (0 none). */
public final class StatusEntry {
    /**
     * All fields start false or 0, so a new entry is off and has no effect.
     */
    public boolean enabled;
    public int timeLeft;
    public int effectId;
}

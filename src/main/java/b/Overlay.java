package b;

/** A screen shown over the game; current is the one shown, if any. */
public final class Overlay {
    public static Overlay current;
    /** Whether it takes input. */
    public boolean active = true;
}
